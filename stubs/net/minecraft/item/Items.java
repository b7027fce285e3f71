// Stand-in for the host (Minecraft 1.16.5): vanilla items the mod names; they enter the item registry under their
// minecraft: ids when its registry event fires, before the mod's own items.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	private static final List<Item> VANILLA = new ArrayList<>();
	public static final Item field_190931_a = vanilla("air", new Item.Properties());
	public static final Item field_151032_g = vanilla("arrow", new Item.Properties());
	public static final Item field_151034_e = vanilla("apple", new Item.Properties().func_221540_a(new Food.Builder().func_221456_a(4).func_221454_a(0.3F).func_221453_d()));
	public static final Item field_151061_bv = vanilla("ender_eye", new Item.Properties());
	public static final Item field_151068_bn = vanilla("potion", new Item.Properties().func_200917_a(1));
	public static final Item field_185155_bH = vanilla("splash_potion", new Item.Properties().func_200917_a(1));
	public static final Item field_185156_bI = vanilla("lingering_potion", new Item.Properties().func_200917_a(1));
	public static final Item field_151010_B = vanilla("golden_sword", new Item.Properties().func_200918_c(32).func_200916_a(ItemGroup.field_78037_j));
	public static final Item field_234754_kI_ = vanilla("netherite_sword", new Item.Properties().func_200918_c(2031).func_200916_a(ItemGroup.field_78037_j));

	static {
		Item.BLOCK_TO_ITEM.put(net.minecraft.block.Blocks.field_196608_cF, vanilla("sugar_cane", new Item.Properties()));
	}

	static Item vanilla(String name, Item.Properties properties) {
		Item item = new Item(properties).setRegistryName("minecraft", name);
		VANILLA.add(item);
		return item;
	}

	/** Puts the vanilla items in the item registry (the loader calls it as the item registry event fires). */
	public static void registerVanilla() {
		VANILLA.stream().filter(item -> !ForgeRegistries.ITEMS.containsKey(item.getRegistryName())).forEach(ForgeRegistries.ITEMS::register);
	}
}
