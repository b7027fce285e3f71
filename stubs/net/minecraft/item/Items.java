// Stand-in for the host (Minecraft 1.16.5): vanilla items the mod names.
package net.minecraft.item;

public class Items {
	public static final Item field_190931_a = vanilla("air");
	public static final Item field_151032_g = vanilla("arrow");
	public static final Item field_151034_e = vanilla("apple");
	public static final Item field_151068_bn = vanilla("potion");
	public static final Item field_185155_bH = vanilla("splash_potion");
	public static final Item field_185156_bI = vanilla("lingering_potion");
	public static final Item field_151061_bv = vanilla("ender_eye");

	static {
		Item.BLOCK_TO_ITEM.put(net.minecraft.block.Blocks.field_196608_cF, vanilla("sugar_cane"));
	}

	static Item vanilla(String name) {
		return new Item(new Item.Properties()).setRegistryName("minecraft", name);
	}
}
