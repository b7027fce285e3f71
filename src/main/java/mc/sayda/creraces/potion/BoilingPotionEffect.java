/*
 * Registers the harmful effect creraces:boiling and, while it is active, passes its bearer and
 * world to BoilingOnTickProcedure. The registry name in EffectCustom and the ObjectHolder string
 * must stay in step, or the potion field is never filled.
 */
package mc.sayda.creraces.potion;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.procedures.BoilingOnTickProcedure;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Boiling: each tick it runs BoilingOnTickProcedure with the entity and its world.
 */
@CreracesModElements.ModElement.Tag
public class BoilingPotionEffect extends CreracesModElements.ModElement {
	/**
	 * Reads null until Forge injects the registered effect after the Effect registry event.
	 */
	@ObjectHolder("creraces:boiling")
	public static final Effect potion = null;

	public BoilingPotionEffect(CreracesModElements instance) {
		super(instance, 1043);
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
			super(EffectType.HARMFUL, -26317);
			setRegistryName("boiling");
		}

		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			World world = entity.field_70170_p;
			{
				// Only entity and world go into the map. The procedure receives no amplifier, so
				// every level behaves alike.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				BoilingOnTickProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// Ignores both arguments and returns true, so the tick body runs for any duration and
			// level.
			return true;
		}
	}
}
