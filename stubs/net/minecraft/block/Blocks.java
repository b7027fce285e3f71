// Stand-in for the host (Minecraft 1.16.5): vanilla blocks the mod names.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = vanilla("air", Material.field_151579_a);
	public static final Block field_196608_cF = vanilla("sugar_cane", Material.field_151585_k);
	/**
	 * A plain Block in this stub, without the level property that Minecraft's water block has.
	 */
	public static final Block field_150355_j = vanilla("water", Material.field_151586_h);
	public static final Block field_201940_ji = vanilla("void_air", Material.field_151579_a);
	public static final Block field_201941_jj = vanilla("cave_air", Material.field_151579_a);

	static Block vanilla(String name, Material material) {
		return new Block(AbstractBlock.Properties.func_200945_a(material)).setRegistryName("minecraft", name);
	}
}
