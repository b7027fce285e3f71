/*
 * Registers the potion creraces:revealing, which carries one vanilla effect instance. The
 * potionType field is filled by Forge through the matching ObjectHolder name.
 */
package mc.sayda.creraces.potion;

import mc.sayda.creraces.CreracesModElements;

import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.potion.Potion;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Revealing: the potion brewed from an awkward potion and an eye of ender; it makes its drinker glow.
 */
@CreracesModElements.ModElement.Tag
public class RevealingPotion extends CreracesModElements.ModElement {
	/**
	 * Reads null until Forge injects the registered potion.
	 */
	@ObjectHolder("creraces:revealing")
	public static final Potion potionType = null;

	public RevealingPotion(CreracesModElements instance) {
		super(instance, 1169);
		FMLJavaModLoadingContext.get().getModEventBus().register(new PotionRegisterHandler());
	}

	private static class PotionRegisterHandler {
		@SubscribeEvent
		public void registerPotion(RegistryEvent.Register<Potion> event) {
			event.getRegistry().register(new PotionCustom());
		}
	}

	public static class PotionCustom extends Potion {
		public PotionCustom() {
			// Sets a duration of 3600 ticks, which is 180 seconds at 20 ticks per second, with
			// amplifier 0 (level I). It is not ambient and shows particles.
			super(new EffectInstance(Effects.field_188423_x, 3600, 0, false, true));
			setRegistryName("revealing");
		}
	}
}
