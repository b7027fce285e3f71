// Stand-in for the host (Minecraft 1.16.5): the vanilla enchantments the mod names.
package net.minecraft.enchantment;

/**
 * Only six, and none is registered, unlike Minecraft's full set.
 */
public class Enchantments {
	public static final Enchantment field_185302_k = vanilla("sharpness");
	public static final Enchantment field_77334_n = vanilla("fire_aspect");
	public static final Enchantment field_185304_p = vanilla("looting");
	public static final Enchantment field_191530_r = vanilla("sweeping");
	public static final Enchantment field_185307_s = vanilla("unbreaking");
	public static final Enchantment field_185296_A = vanilla("mending");

	private static Enchantment vanilla(String name) {
		return new Enchantment().setRegistryName("minecraft", name);
	}
}
