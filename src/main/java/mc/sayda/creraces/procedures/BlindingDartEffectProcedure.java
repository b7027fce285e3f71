/*
 * Gives a living target hit by sourceentity the BlindedPotionEffect for 160 ticks at amplifier 0,
 * unless the two entities have equal string forms or the target counts as on the source's side.
 * Sides are decided by the "raceTeam" strings in persistent data. For a TameableEntity that passes
 * func_70909_n, the side is also decided by the team of its func_70902_q entity.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.potion.BlindedPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.potion.EffectInstance;

public class BlindingDartEffectProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Both dependencies must be non-null; a key that is absent is logged, and a null value
		// stops the procedure without a log line.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure BlindingDartEffect!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				CreracesMod.LOGGER.warn("Failed to load dependency sourceentity for procedure BlindingDartEffect!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Traced cases: a target failing func_70909_n on another team is blinded; the same target
		// on the same team is not. A target passing func_70909_n makes the left side of the XOR
		// false, so it is blinded only when its func_70902_q entity exists and has a different
		// "raceTeam".
		if ((!(("" + sourceentity).equals("" + (entity)))
				&& ((((entity instanceof TameableEntity
						&& ((TameableEntity) entity).func_70909_n()) || entity.getPersistentData().func_74779_i("raceTeam")
							.equals(sourceentity.getPersistentData().func_74779_i("raceTeam")))
						? false
						: true) ^ ((entity instanceof TameableEntity && ((TameableEntity) entity).func_70909_n())
								? (((entity instanceof TameableEntity)
										? ((TameableEntity) entity).func_70902_q()
										: null) == null
										? false
										: !((entity instanceof TameableEntity)
												? ((TameableEntity) entity).func_70902_q()
												: null).getPersistentData().func_74779_i("raceTeam").equals(
														sourceentity.getPersistentData().func_74779_i("raceTeam")))
								: false)))
				&& entity instanceof LivingEntity)
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(BlindedPotionEffect.potion, (int) 160, (int) 0));
	}
}
