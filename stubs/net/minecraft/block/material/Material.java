// Stand-in for the host (Minecraft 1.16.5): what a block is made of; it tells whether placing may replace it.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(true);
	public static final Material field_151576_e = new Material(false);
	public static final Material field_151578_c = new Material(false);
	public static final Material field_151575_d = new Material(false);
	public static final Material field_151580_n = new Material(false);
	public static final Material field_151592_s = new Material(false);
	public static final Material field_151585_k = new Material(false);
	public static final Material field_151586_h = new Material(true);
	private final boolean replaceable;

	public Material(boolean replaceable) {
		this.replaceable = replaceable;
	}

	public boolean func_76222_j() {
		return replaceable;
	}
}
