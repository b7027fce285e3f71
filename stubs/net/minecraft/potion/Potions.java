// Stand-in for the host (Minecraft 1.16.5): the vanilla potion types the mod names, in the potion registry.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistries;

public class Potions {
	public static final Potion field_185229_a = vanilla("empty");
	public static final Potion field_185230_b = vanilla("water");
	public static final Potion field_185233_e = vanilla("awkward");

	private static Potion vanilla(String name) {
		Potion potion = new Potion().setRegistryName("minecraft", name);
		ForgeRegistries.POTION_TYPES.register(potion);
		return potion;
	}
}
