/*
 * Turns a living entity's attack into a Wild Hunt burst. The nested GlobalTrigger listens for
 * attacks on the Forge event bus and packs the target, the damage source and its entities, the
 * position, the world and the event into a string-keyed map for executeProcedure. If the source
 * entity carries Wild Hunt and the target is not on its team, the target gets Bleeding and extra
 * damage. The source then loses Wild Hunt, so one application of the effect yields one burst.
 */
package mc.sayda.creraces.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.potion.BleedingEffectPotionEffect;
import mc.sayda.creraces.potion.WildHuntEffectPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class WildHuntBurstEndProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityAttacked(LivingAttackEvent event) {
			Entity entity = event.getEntity();
			if (event == null || entity == null)
				return;
			// Keys are read by name, and executeProcedure uses only "entity" and "sourceentity".
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			dependencies.put("immediatesourceentity", event.getSource().func_76364_f());
			dependencies.put("sourceentity", event.getSource().func_76346_g());
			dependencies.put("damagesource", event.getSource());
			dependencies.put("amount", (double) event.getAmount());
			dependencies.put("x", entity.func_226277_ct_());
			dependencies.put("y", entity.func_226278_cu_());
			dependencies.put("z", entity.func_226281_cx_());
			dependencies.put("world", entity.field_70170_p);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null, as with an attack that has no source entity, ends the procedure
		// quietly; only a key that is absent gets logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure WildHuntBurstEnd!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				CreracesMod.LOGGER.warn("Failed to load dependency sourceentity for procedure WildHuntBurstEnd!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Only when the attacker has Wild Hunt and the target is not on its race team
		// (for tamed targets, the owner's team counts)
		if ((new Object() {
			// Scans the living entity's active effects and returns true at the first Wild Hunt
			// instance; a non-living entity always gives false.
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					Iterator<EffectInstance> iterator = effects.iterator();
					while (iterator.hasNext()) {
						EffectInstance effect = iterator.next();
						if (effect.func_188419_a() == WildHuntEffectPotionEffect.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(sourceentity))
				&& !("" + sourceentity).equals("" + entity)
				&& (!((entity instanceof TameableEntity && (((TameableEntity) (entity)).func_70909_n())
						|| entity.getPersistentData().func_74779_i("raceTeam")
								.equals(sourceentity.getPersistentData().func_74779_i("raceTeam"))))
						^ ((entity instanceof TameableEntity && (((TameableEntity) (entity)).func_70909_n())
								&& ((entity instanceof TameableEntity
										? ((TameableEntity) (entity)).func_70902_q()
										: null) != null && !(entity instanceof TameableEntity
												? ((TameableEntity) (entity)).func_70902_q()
												: null).getPersistentData().func_74779_i("raceTeam")
														.equals(sourceentity.getPersistentData()
																.func_74779_i("raceTeam"))))))) {
			// The test above reads as !(tamed or same raceTeam) XOR (tamed and owner present and
			// owner on another team). An untamed target on another team gives true XOR false, so
			// the burst fires; a tamed pet whose owner shares the source's team gives false XOR
			// false, so it does not. Comparing the string forms of the two entities keeps
			// self-hits out. The target also records a string from the source entity under
			// "source".
			entity.getPersistentData().func_74778_a("source", sourceentity.func_189512_bd());
			// Bleeding lasts 20 ticks (one second) at amplifier 0; a non-living target skips it
			// but still takes the damage below.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(BleedingEffectPotionEffect.potion, (int) 20, (int) 0));
			// Damage is 1 plus a tenth per PassiveStacks on the source's capability, so 5 stacks
			// deal 1.5; a source without the capability falls back to a new PlayerVariables.
			entity.func_70097_a(DamageSource.field_76377_j, (float) (1 + (((CreracesModVariables.PlayerVariables) sourceentity
					.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks * 0.1)));
			// Once Wild Hunt is removed here, check fails on the source's next attack until the
			// effect is applied again.
			if (sourceentity instanceof LivingEntity)
				((LivingEntity) sourceentity).func_195063_d(WildHuntEffectPotionEffect.potion);
		}
	}
}
