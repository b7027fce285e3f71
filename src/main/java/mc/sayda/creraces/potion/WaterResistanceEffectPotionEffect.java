/*
 * Registers the beneficial effect creraces:water_resistance_effect as a marker with no tick
 * behaviour. WaterResistancePotion reads the potion field below to build its effect instance.
 */
package mc.sayda.creraces.potion;

import mc.sayda.creraces.CreracesModElements;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Water resistance: a marker that keeps water from draining the dragonborn's rage.
 */
@CreracesModElements.ModElement.Tag
public class WaterResistanceEffectPotionEffect extends CreracesModElements.ModElement {
	/**
	 * Reads null until Forge injects the effect. WaterResistancePotion depends on it being filled
	 * before that potion's constructor runs.
	 */
	@ObjectHolder("creraces:water_resistance_effect")
	public static final Effect potion = null;

	public WaterResistanceEffectPotionEffect(CreracesModElements instance) {
		super(instance, 1049);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			// The effect object is made only when the Effect registry event runs.
			event.getRegistry().register(new EffectCustom());
		}
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.BENEFICIAL, -16737793);
			setRegistryName("water_resistance_effect");
		}
	}
}
