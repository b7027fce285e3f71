/*
 * Registers the beneficial effect creraces:wild_hunt_effect as a marker with no tick behaviour.
 * Code that tests for the effect or removes it decides what it means.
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
 * Wild hunt: a marker that WildHuntBurstEndProcedure consumes on its bearer's first hit.
 */
@CreracesModElements.ModElement.Tag
public class WildHuntEffectPotionEffect extends CreracesModElements.ModElement {
	/**
	 * Reads null until Forge injects the effect. The string must match "creraces:" plus the name
	 * set in EffectCustom.
	 */
	@ObjectHolder("creraces:wild_hunt_effect")
	public static final Effect potion = null;

	public WildHuntEffectPotionEffect(CreracesModElements instance) {
		super(instance, 1050);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			// Each registry event builds and registers a new EffectCustom.
			event.getRegistry().register(new EffectCustom());
		}
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.BENEFICIAL, -6737152);
			setRegistryName("wild_hunt_effect");
		}
	}
}
