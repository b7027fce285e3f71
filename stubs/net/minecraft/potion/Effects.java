// Stand-in for the host (Minecraft 1.16.5): the vanilla effects the mod names, in the effect registry.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistries;

public class Effects {
	public static final Effect field_76424_c = vanilla("speed", EffectType.BENEFICIAL, 8171462);
	public static final Effect field_76421_d = vanilla("slowness", EffectType.HARMFUL, 5926017);
	public static final Effect field_76422_e = vanilla("haste", EffectType.BENEFICIAL, 14270531);
	public static final Effect field_76420_g = vanilla("strength", EffectType.BENEFICIAL, 9643043);
	public static final Effect field_76431_k = vanilla("nausea", EffectType.HARMFUL, 5578058);
	public static final Effect field_76428_l = vanilla("regeneration", EffectType.BENEFICIAL, 13458603);
	public static final Effect field_76429_m = vanilla("resistance", EffectType.BENEFICIAL, 10044730);
	public static final Effect field_76426_n = vanilla("fire_resistance", EffectType.BENEFICIAL, 14981690);
	public static final Effect field_76440_q = vanilla("blindness", EffectType.HARMFUL, 2039587);
	public static final Effect field_76438_s = vanilla("hunger", EffectType.HARMFUL, 5797459);
	public static final Effect field_76437_t = vanilla("weakness", EffectType.HARMFUL, 4738376);
	public static final Effect field_76436_u = vanilla("poison", EffectType.HARMFUL, 5149489);
	public static final Effect field_82731_v = vanilla("wither", EffectType.HARMFUL, 3484199);
	public static final Effect field_76444_x = vanilla("absorption", EffectType.BENEFICIAL, 2445989);
	public static final Effect field_188423_x = vanilla("glowing", EffectType.NEUTRAL, 9740385);

	/**
	 * Every effect here is a plain Effect that never acts on a tick or changes attributes; in
	 * Minecraft, poison, regeneration and wither act on ticks, and speed or strength change
	 * attributes.
	 */
	private static Effect vanilla(String name, EffectType type, int color) {
		Effect effect = new Effect(type, color).setRegistryName("minecraft", name);
		ForgeRegistries.POTIONS.register(effect);
		return effect;
	}
}
