/*
 * Registers the harmful effect creraces:overheating as a marker with no tick behaviour. Only code
 * that checks for its presence gives it a result.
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
 * Overheating: a marker whose presence keeps the dragonborn's rage tiers from reapplying.
 */
@CreracesModElements.ModElement.Tag
public class OverheatingPotionEffect extends CreracesModElements.ModElement {
	/**
	 * Reads null until Forge injects the effect. Renaming the effect means changing this string as
	 * well.
	 */
	@ObjectHolder("creraces:overheating")
	public static final Effect potion = null;

	public OverheatingPotionEffect(CreracesModElements instance) {
		super(instance, 1045);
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
			super(EffectType.HARMFUL, -39424);
			setRegistryName("overheating");
		}
	}
}
