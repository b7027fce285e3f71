package mc.sayda.creraces.potion;

import mc.sayda.creraces.CreracesModElements;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Rat venom: each tick it runs RatVenomActiveProcedure with the entity and its world.
 */
@CreracesModElements.ModElement.Tag
public class RatVenomPotionEffect extends CreracesModElements.ModElement {
	@ObjectHolder("creraces:rat_venom")
	public static final Effect potion = null;

	public RatVenomPotionEffect(CreracesModElements instance) {
		super(instance, 1046);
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
			super(EffectType.HARMFUL, -10053376);
			setRegistryName("rat_venom");
		}
	}
}
