/*
 * Registers the harmful effect creraces:rat_venom and, while it is active, passes the bearer and
 * its world to RatVenomActiveProcedure. The ObjectHolder string must match the registry name set
 * in EffectCustom for the potion field to be filled.
 */
package mc.sayda.creraces.potion;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.procedures.RatVenomActiveProcedure;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Rat venom: each tick it runs RatVenomActiveProcedure with the entity and its world.
 */
@CreracesModElements.ModElement.Tag
public class RatVenomPotionEffect extends CreracesModElements.ModElement {
	/**
	 * Reads null until Forge injects the registered effect after the Effect registry event.
	 */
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

		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			World world = entity.field_70170_p;
			{
				// Only entity and world are passed. Effect strength never reaches the procedure.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				RatVenomActiveProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// Ignores duration and amplifier and always returns true, so the tick body is never
			// gated.
			return true;
		}
	}
}
