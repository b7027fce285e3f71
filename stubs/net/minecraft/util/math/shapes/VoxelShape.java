// Stand-in for the host (Minecraft 1.16.5): a shape made of cells between sorted coordinates on each axis, each
// cell full or empty, as Minecraft keeps block shapes.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape {
	final double[] xs, ys, zs;
	final BitSet cells;

	VoxelShape(double[] xs, double[] ys, double[] zs, BitSet cells) {
		this.xs = xs;
		this.ys = ys;
		this.zs = zs;
		this.cells = cells;
	}

	int index(int i, int j, int k) {
		return (i * (ys.length - 1) + j) * (zs.length - 1) + k;
	}

	/** Whether the point lies in a full cell. */
	boolean contains(double x, double y, double z) {
		int i = cell(xs, x), j = cell(ys, y), k = cell(zs, z);
		return i >= 0 && j >= 0 && k >= 0 && cells.get(index(i, j, k));
	}

	private static int cell(double[] cs, double v) {
		int p = Arrays.binarySearch(cs, v);
		int i = p >= 0 ? p : -p - 2;
		return i >= 0 && i < cs.length - 1 ? i : -1;
	}

	public VoxelShape func_197751_a(double dx, double dy, double dz) {
		return new VoxelShape(shift(xs, dx), shift(ys, dy), shift(zs, dz), cells);
	}

	private static double[] shift(double[] cs, double d) {
		return Arrays.stream(cs).map(c -> c + d).toArray();
	}

	public boolean func_197766_b() {
		return cells.isEmpty();
	}

	/** The full cells, one box each. */
	public List<AxisAlignedBB> func_197756_d() {
		// Minecraft merges neighbouring full cells into larger boxes; this stub gives each cell
		// its own box, so the list can be longer.
		List<AxisAlignedBB> boxes = new ArrayList<>();
		for (int i = 0; i < xs.length - 1; i++)
			for (int j = 0; j < ys.length - 1; j++)
				for (int k = 0; k < zs.length - 1; k++)
					if (cells.get(index(i, j, k)))
						boxes.add(new AxisAlignedBB(xs[i], ys[j], zs[k], xs[i + 1], ys[j + 1], zs[k + 1]));
		return boxes;
	}

	public AxisAlignedBB func_197752_a() {
		if (func_197766_b())
			throw new UnsupportedOperationException("No bounds for empty shape.");
		List<AxisAlignedBB> boxes = func_197756_d();
		double[] b = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
		for (AxisAlignedBB a : boxes) {
			b[0] = Math.min(b[0], a.field_72340_a);
			b[1] = Math.min(b[1], a.field_72338_b);
			b[2] = Math.min(b[2], a.field_72339_c);
			b[3] = Math.max(b[3], a.field_72336_d);
			b[4] = Math.max(b[4], a.field_72337_e);
			b[5] = Math.max(b[5], a.field_72334_f);
		}
		return new AxisAlignedBB(b[0], b[1], b[2], b[3], b[4], b[5]);
	}
}
