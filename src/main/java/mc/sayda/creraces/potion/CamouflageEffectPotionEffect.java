/*
 * Registers the beneficial effect creraces:camouflage_effect as a plain marker with no tick
 * behaviour. Its meaning lives in the code that tests for it.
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
 * Camouflage: a marker that CamouflageCancelProcedure removes when its bearer attacks.
 */
@CreracesModElements.ModElement.Tag
public class CamouflageEffectPotionEffect extends CreracesModElements.ModElement {
	/**
	 * Reads null until Forge injects the registered effect. The string must match "creraces:" plus
	 * the name set in EffectCustom.
	 */
	@ObjectHolder("creraces:camouflage_effect")
	public static final Effect potion = null;

	public CamouflageEffectPotionEffect(CreracesModElements instance) {
		super(instance, 1044);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			event.getRegistry().register(new EffectCustom());
		}
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// BENEFICIAL here is only the effect's category. The effect adds no behaviour of its
			// own.
			super(EffectType.BENEFICIAL, -10066432);
			setRegistryName("camouflage_effect");
		}
	}
}
