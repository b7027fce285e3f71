/*
 * Raises the health of a tier-1 goblin turret, its evil variant or a goblin airship by 2 when one
 * of them is the target entity, and gives the source entity a 60-tick effect. The three type
 * checks are independent but have identical bodies. A target of any other type is left unchanged,
 * and its source gets nothing.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.entity.GoblinAirshipEntity;
import mc.sayda.creraces.entity.GoblinTurretTier1Entity;
import mc.sayda.creraces.entity.GoblinTurretTier1EvilEntity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class GoblinHammerHitProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure GoblinHammerHit!");
			return;
		}
		// Both entity and sourceentity are required. A missing key logs a warning, and a null
		// value returns silently.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				CreracesMod.LOGGER.warn("Failed to load dependency sourceentity for procedure GoblinHammerHit!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		if (entity instanceof GoblinTurretTier1Entity.CustomEntity) {
			// Health is set through func_70606_j to the value of func_110143_aJ plus 2, so 10
			// becomes 12. The -1 fallback is never used, because the enclosing check already
			// requires a LivingEntity.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_70606_j((float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + 2));
			// The effect lasts 60 ticks, which is three seconds at 20 ticks per second, at
			// amplifier 0 with both flags false.
			if (sourceentity instanceof LivingEntity)
				((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 60, (int) 0, (false), (false)));
		}
		if (entity instanceof GoblinTurretTier1EvilEntity.CustomEntity) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_70606_j((float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + 2));
			if (sourceentity instanceof LivingEntity)
				((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 60, (int) 0, (false), (false)));
		}
		if (entity instanceof GoblinAirshipEntity.CustomEntity) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_70606_j((float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + 2));
			if (sourceentity instanceof LivingEntity)
				((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 60, (int) 0, (false), (false)));
		}
	}
}
