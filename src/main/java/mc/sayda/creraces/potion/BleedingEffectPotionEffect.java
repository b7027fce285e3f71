/*
 * Registers the harmful effect creraces:bleeding_effect and, while it is active, hands its bearer
 * and world to BleedingOnTickProcedure. The name set in EffectCustom must match the ObjectHolder
 * string, because that string is how Forge fills the potion field.
 */
package mc.sayda.creraces.potion;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.procedures.BleedingOnTickProcedure;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Bleeding: each tick it runs BleedingOnTickProcedure with the entity and its world.
 */
@CreracesModElements.ModElement.Tag
public class BleedingEffectPotionEffect extends CreracesModElements.ModElement {
	/**
	 * Reads null until Forge injects the effect registered under this name, so use it only after
	 * registration.
	 */
	@ObjectHolder("creraces:bleeding_effect")
	public static final Effect potion = null;

	public BleedingEffectPotionEffect(CreracesModElements instance) {
		super(instance, 1041);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			// A new EffectCustom is built inside the registry event, so the effect exists only
			// once that event fires.
			event.getRegistry().register(new EffectCustom());
		}
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.HARMFUL, -6750208);
			setRegistryName("bleeding_effect");
		}

		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			World world = entity.field_70170_p;
			{
				// The map holds only entity and world. The amplifier is not passed, so every level
				// runs the procedure the same way.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				BleedingOnTickProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// Returns true for any duration and amplifier, so readiness never depends on time left
			// or level.
			return true;
		}
	}
}
