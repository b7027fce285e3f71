/*
 * Registers the potion creraces:burnout with an empty effect list. Whatever holds this potion
 * therefore applies no status effect through it.
 */
package mc.sayda.creraces.potion;

import mc.sayda.creraces.CreracesModElements;

import net.minecraft.potion.Potion;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Burnout: the potion of the flame cloud the dragonborn's active ability leaves (IfDragonbornProcedure); the cloud carries no effect of its own.
 */
@CreracesModElements.ModElement.Tag
public class BurnoutPotion extends CreracesModElements.ModElement {
	/**
	 * Reads null until Forge fills it after the Potion registry event.
	 */
	@ObjectHolder("creraces:burnout")
	public static final Potion potionType = null;

	public BurnoutPotion(CreracesModElements instance) {
		super(instance, 1051);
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
			// The no-argument super call leaves the potion with no effect instances.
			super();
			setRegistryName("burnout");
		}
	}
}
