/*
 * Registers the harmful effect creraces:blinded with no behaviour of its own. Any result it has
 * comes from code that tests whether an entity has it.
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
 * Blinded: a marker that the dart and trap procedures apply.
 */
@CreracesModElements.ModElement.Tag
public class BlindedPotionEffect extends CreracesModElements.ModElement {
	/**
	 * Reads null until Forge injects the registered effect. The string must stay equal to
	 * "creraces:" plus the name given in EffectCustom.
	 */
	@ObjectHolder("creraces:blinded")
	public static final Effect potion = null;

	public BlindedPotionEffect(CreracesModElements instance) {
		super(instance, 1042);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			// The effect instance is made only when the registry event runs.
			event.getRegistry().register(new EffectCustom());
		}
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.HARMFUL, -13421773);
			setRegistryName("blinded");
		}
	}
}
