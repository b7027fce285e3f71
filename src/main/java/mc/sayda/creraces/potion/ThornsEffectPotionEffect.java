/*
 * Registers the beneficial effect creraces:thorns_effect as a marker with no behaviour of its own.
 * What it does depends on code that checks whether the bearer has it.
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
 * Thorns: a marker that ThornsOnTickProcedure tests when its bearer is attacked.
 */
@CreracesModElements.ModElement.Tag
public class ThornsEffectPotionEffect extends CreracesModElements.ModElement {
	/**
	 * Reads null until Forge injects the registered effect. The string must stay equal to
	 * "creraces:" plus the name set in EffectCustom.
	 */
	@ObjectHolder("creraces:thorns_effect")
	public static final Effect potion = null;

	public ThornsEffectPotionEffect(CreracesModElements instance) {
		super(instance, 1048);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			// A new EffectCustom is built during the registry event, so it does not exist before
			// that event.
			event.getRegistry().register(new EffectCustom());
		}
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.BENEFICIAL, -16738048);
			setRegistryName("thorns_effect");
		}
	}
}
