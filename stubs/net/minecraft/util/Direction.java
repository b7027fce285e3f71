// Stand-in for the host (Minecraft 1.16.5): the six directions.
package net.minecraft.util;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private static final Direction[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};
	private final int dx, dy, dz;

	Direction(int dx, int dy, int dz) {
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}

	public int func_82601_c() {
		return dx;
	}

	public int func_96559_d() {
		return dy;
	}

	public int func_82599_e() {
		return dz;
	}

	public Direction.Axis func_176740_k() {
		return dx != 0 ? Axis.X : dy != 0 ? Axis.Y : Axis.Z;
	}

	public Direction func_176734_d() {
		return values()[ordinal() ^ 1];
	}

	/** Horizontal index: south 0, west 1, north 2, east 3. */
	public int func_176736_b() {
		return java.util.Arrays.asList(HORIZONTALS).indexOf(this);
	}

	public static Direction func_176731_b(int index) {
		return HORIZONTALS[Math.floorMod(index, 4)];
	}

	/** Turned a quarter clockwise around Y (seen from above). */
	public Direction func_176746_e() {
		return func_176731_b(func_176736_b() + 1);
	}

	public Direction func_176735_f() {
		return func_176731_b(func_176736_b() + 3);
	}

	/** The horizontal direction of a yaw angle in degrees. */
	public static Direction func_176733_a(double angle) {
		return func_176731_b((int) Math.floor(angle / 90.0 + 0.5));
	}

	public enum Axis {
		X, Y, Z
	}
}
