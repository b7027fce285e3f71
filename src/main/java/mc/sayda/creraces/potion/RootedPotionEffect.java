/*
 * Registers the harmful effect creraces:rooted. Its tick body sets the bearer from a fixed vector
 * constant and needs no procedure or other state. The ObjectHolder string must match the name set
 * in EffectCustom.
 */
package mc.sayda.creraces.potion;

import mc.sayda.creraces.CreracesModElements;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Rooted: each tick its bearer's motion is cleared, so it stays where it is.
 */
@CreracesModElements.ModElement.Tag
public class RootedPotionEffect extends CreracesModElements.ModElement {
	/**
	 * Reads null until Forge injects the effect after registration.
	 */
	@ObjectHolder("creraces:rooted")
	public static final Effect potion = null;

	public RootedPotionEffect(CreracesModElements instance) {
		super(instance, 1047);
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
			super(EffectType.HARMFUL, -10079488);
			setRegistryName("rooted");
		}

		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			// Applied again on every tick the effect is ready, so anything that adds motion
			// between ticks is reset by the next call.
			entity.func_213317_d(Vector3d.field_186680_a);
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// Returns true for every duration and amplifier, so the reset above is never skipped
			// while the effect lasts.
			return true;
		}
	}
}
