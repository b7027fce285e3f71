/*
 * Per-call upkeep for a tameable turret entity: it keeps the entity rooted and copies its owner's
 * raceTeam onto the entity's own persistent data. The Rooted effect lasts only 2 ticks, so the
 * entity stays rooted only while this runs at least that often. Code that reads the entity's
 * raceTeam tag then sees the owner's current team.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.potion.RootedPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.potion.EffectInstance;

public class GoblinTurretTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure GoblinTurretTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Amplifier 0 with both flags false makes the effect non-ambient with its particles
		// hidden.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(RootedPotionEffect.potion, (int) 2, 0, (false), (false)));
		}
		// This needs a tameable entity with a non-null owner; otherwise the tag is left as it is.
		// The tag is written only when the owner's capability team differs from it.
		if (!((((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)) == null))
				&& !(((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
						.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).raceTeam
								.equals((entity.getPersistentData().func_74779_i("raceTeam"))))) {
			// The owner's team comes from its PlayerVariables capability, or from a fresh default
			// instance when the owner has none.
			entity.getPersistentData()
					.func_74778_a("raceTeam",
							((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
									.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).raceTeam);
		}
	}
}
