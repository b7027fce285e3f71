/*
 * Clears the attack target of summoned mobs when they choose a friendly target. Forge calls
 * onEntitySetsAttackTarget whenever a living entity sets a target, and that handler packs the
 * target as entity and the attacker as sourceentity into a map for executeProcedure. Attackers in
 * the goblin_turret tag, or of type BabombEntity.CustomEntity, are checked against the
 * goblin_turret_blacklist tag and the raceTeam data. Attackers in the undead_summon tag are
 * checked against undead_summon_blacklist and the same raceTeam test. On a match, the attacker's
 * func_70624_b is called with null.
 */
package mc.sayda.creraces.procedures;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.entity.BabombEntity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class EntityFriendlyManagerProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntitySetsAttackTarget(LivingSetAttackTargetEvent event) {
			// If getTarget returns null, the map still holds the entity key with a null value, so
			// executeProcedure returns without logging.
			LivingEntity entity = event.getTarget();
			LivingEntity sourceentity = event.getEntityLiving();
			Map<String, Object> dependencies = new HashMap<>();
			// The x, y, z and world values are taken from the attacker, but executeProcedure reads
			// only entity and sourceentity.
			dependencies.put("x", sourceentity.func_226277_ct_());
			dependencies.put("y", sourceentity.func_226278_cu_());
			dependencies.put("z", sourceentity.func_226281_cx_());
			dependencies.put("world", sourceentity.func_130014_f_());
			dependencies.put("entity", entity);
			dependencies.put("sourceentity", sourceentity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure EntityFriendlyManager!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				CreracesMod.LOGGER.warn("Failed to load dependency sourceentity for procedure EntityFriendlyManager!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// An attacker that passes this turret test never reaches the undead_summon branch, even
		// when the inner check below fails.
		if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:goblin_turret"))
				.func_230235_a_(sourceentity.func_200600_R()) || (sourceentity instanceof BabombEntity.CustomEntity)) {
			// This matches when the target is a tameable whose owner shares the source's or the
			// target's race team, or when its type is in the turret blacklist tag. Untamed or
			// ownerless targets outside the tag are left alone.
			if (((((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)) != null
					&& (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).getPersistentData()
							.func_74779_i("raceTeam")
							.equals(sourceentity.getPersistentData()
									.func_74779_i("raceTeam"))
					|| ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)) != null
							&& (entity.getPersistentData().func_74779_i("raceTeam")
									.equals((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).getPersistentData()
											.func_74779_i("raceTeam"))))
					|| ((EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:goblin_turret_blacklist")))
							.func_230235_a_(entity.func_200600_R())))) {
				// Attackers that are not a MobEntity are left unchanged even when the check
				// matches.
				if (sourceentity instanceof MobEntity) {
					try {
						((MobEntity) sourceentity).func_70624_b((null));
					} catch (Exception e) {
						// Any exception from the call is printed and swallowed, so the event
						// handler returns normally.
						e.printStackTrace();
					}
				}
			}
		} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:undead_summon"))
				.func_230235_a_(sourceentity.func_200600_R())
				&& (((((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)) != null
						&& (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).getPersistentData()
								.func_74779_i("raceTeam")
								.equals(sourceentity.getPersistentData()
										.func_74779_i("raceTeam"))
						|| ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)) != null
								&& (entity.getPersistentData().func_74779_i("raceTeam")
										.equals((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).getPersistentData()
												.func_74779_i("raceTeam"))))
						|| ((EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:undead_summon_blacklist")))
								.func_230235_a_(entity.func_200600_R()))))) {
			// The target is cleared only for a MobEntity attacker, with exceptions handled as in
			// the turret branch.
			if (sourceentity instanceof MobEntity) {
				try {
					((MobEntity) sourceentity).func_70624_b(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
