/*
 * Registers the potion creraces:water_resistance, which carries one instance of the water
 * resistance effect. That effect's registry name and field are the link between the two classes.
 */
package mc.sayda.creraces.potion;

import mc.sayda.creraces.CreracesModElements;

import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Potion;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Water resistance: the potion brewed from an awkward potion and the water resistance mix.
 */
@CreracesModElements.ModElement.Tag
public class WaterResistancePotion extends CreracesModElements.ModElement {
	/**
	 * Reads null until Forge injects the registered potion.
	 */
	@ObjectHolder("creraces:water_resistance")
	public static final Potion potionType = null;

	public WaterResistancePotion(CreracesModElements instance) {
		super(instance, 267);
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
			// Reads the effect through its ObjectHolder field, so that effect must already be
			// registered and injected when potions are registered. The instance lasts 3600 ticks
			// (180 seconds), has amplifier 0, is not ambient and shows particles.
			super(new EffectInstance(WaterResistanceEffectPotionEffect.potion, 3600, 0, false, true));
			setRegistryName("water_resistance");
		}
	}
}
