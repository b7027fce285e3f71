/*
 * Applies a bleeding effect to a hit entity when it and the source entity are on different race
 * teams. Each team is the "raceTeam" string in that entity's persistent data. Before the effect,
 * the target stores the source's func_189512_bd() value under "source".
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.potion.BleedingEffectPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.potion.EffectInstance;

public class DaggerBleedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure DaggerBleed!");
			return;
		}
		// Both "entity" and "sourceentity" are required. A missing key is logged as a warning, and
		// a null value returns silently.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				CreracesMod.LOGGER.warn("Failed to load dependency sourceentity for procedure DaggerBleed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Bleed only targets outside the attacker's race team; tamed targets are judged by their owner's team
		if ((!("" + sourceentity).equals("" + entity))
				&& ((((entity instanceof TameableEntity) && ((TameableEntity) entity).func_70909_n())
						|| entity.getPersistentData().func_74779_i("raceTeam")
								.equals(sourceentity.getPersistentData().func_74779_i("raceTeam")) ? 0 : 1)
						^ (((entity instanceof TameableEntity) && ((TameableEntity) entity).func_70909_n()
								&& ((entity instanceof TameableEntity) ? (((TameableEntity) entity).func_70902_q())
										: null) != null
								&& !((entity instanceof TameableEntity)
										? (((TameableEntity) entity).func_70902_q())
										: null).getPersistentData().func_74779_i("raceTeam")
												.equals(sourceentity.getPersistentData()
														.func_74779_i("raceTeam"))) ? 1 : 0)) != 0) {
			// The "source" value is written even for a non-living target, although only a
			// LivingEntity receives the effect.
			entity.getPersistentData().func_74778_a("source", (sourceentity.func_189512_bd()));
			// Duration 40 ticks at amplifier 0, the effect's lowest level.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(BleedingEffectPotionEffect.potion, (int) 40, (int) 0));
		}
	}
}
