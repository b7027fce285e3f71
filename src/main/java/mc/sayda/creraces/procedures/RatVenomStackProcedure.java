/*
 * Builds up the rat venom effect on targets that a particular race attacks. On every living-attack
 * event, GlobalTrigger packs the event data into a map and calls executeProcedure. If the true
 * attacker has IsRace 18 and a PassiveCooldown of zero, the cooldown value PCD is reset from
 * config, and a valid target gets the attacker's UUID saved in its "source" tag, which
 * RatVenomActiveProcedure reads. The effect is then added or raised one level for 240 ticks, up to
 * amplifier 4.
 */
package mc.sayda.creraces.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
import mc.sayda.creraces.potion.RatVenomPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class RatVenomStackProcedure {
	/**
	 * The annotation registers this nested class on the Forge event bus, so the static handler
	 * runs for every attack on any living entity.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityAttacked(LivingAttackEvent event) {
			Entity entity = event.getEntity();
			if (event != null && entity != null) {
				// executeProcedure reads only "damagesource", "entity" and "sourceentity" from
				// this map.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				// The immediate source is the entity that actually hit, such as an arrow; the true
				// source, stored as "sourceentity", is the one credited with it, such as the
				// shooter.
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
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("damagesource") == null) {
			if (!dependencies.containsKey("damagesource"))
				CreracesMod.LOGGER.warn("Failed to load dependency damagesource for procedure RatVenomStack!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure RatVenomStack!");
			return;
		}
		// The trigger always puts the key, so an attack with no credited entity, such as
		// environmental damage, returns here without a warning.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				CreracesMod.LOGGER.warn("Failed to load dependency sourceentity for procedure RatVenomStack!");
			return;
		}
		DamageSource damagesource = (DamageSource) dependencies.get("damagesource");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		if (((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 18.0)
				&& ((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).PassiveCooldown == 0.0)) {
			{
				// PCD is reset on every qualifying hit, even one that applies no venom, but it
				// becomes the active PassiveCooldown only on the level-raising branch below.
				double _setval = (double) (Double) RatkinCommonConfiguration.RATKINPASSIVE.get();
				sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.PCD = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
			}
			// Untamed targets on another team, XOR tamed targets whose owner is on another team
			if ((!damagesource.func_76355_l().equals("ratvenom")) && ((!("" + sourceentity).equals("" + (entity)))
					&& (((entity instanceof TameableEntity && (((TameableEntity) entity).func_70909_n())) ? false
							: !(entity.getPersistentData().func_74779_i("raceTeam")
									.equals(sourceentity.getPersistentData().func_74779_i("raceTeam"))))
							^ (entity instanceof TameableEntity && (((TameableEntity) entity).func_70909_n())
									&& !((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q()
											: null) == null)
									&& !((entity instanceof TameableEntity
											? ((TameableEntity) entity).func_70902_q()
											: null).getPersistentData().func_74779_i("raceTeam")
													.equals(sourceentity.getPersistentData()
															.func_74779_i("raceTeam"))))))) {
				{
					// Venom damage itself (type "ratvenom") and self-hits are excluded, so the
					// periodic damage never stacks itself. On the team test, an untamed target on
					// another team passes. A tamed target passes only if it has an owner and that
					// owner is on another team. A tamed target with no owner, or with an owner on
					// the attacker's team, fails.
					String _setval = sourceentity.func_189512_bd();
					entity.getPersistentData().func_74778_a("source", _setval);
				}
				// A first hit adds amplifier 0 for 240 ticks with both flags set, and leaves
				// PassiveCooldown untouched.
				if (new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == RatVenomPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity) == false) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(
								new EffectInstance(RatVenomPotionEffect.potion, (int) 240, (int) 0, true, true));
				} else if (new Object() {
					// Amplifiers 0 to 3 are re-added one level higher; for example, amplifier 2
					// becomes 3 with a fresh duration of 240 ticks.
					int check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == RatVenomPotionEffect.potion)
									return effect.func_76458_c();
							}
						}
						return 0;
					}
				}.check(entity) < 4) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(RatVenomPotionEffect.potion, (int) 240,
								(int) new Object() {
									int check(Entity _entity) {
										if (_entity instanceof LivingEntity) {
											Collection<EffectInstance> effects = ((LivingEntity) _entity)
													.func_70651_bq();
											for (EffectInstance effect : effects) {
												if (effect.func_188419_a() == RatVenomPotionEffect.potion)
													return effect.func_76458_c();
											}
										}
										return 0;
									}
								}.check(entity) + 1, true, true));
					// Reads back the PCD stored at the start of this call, so the attacker's
					// passive cooldown starts only when a level is actually added.
					double _setval = (double) ((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new CreracesModVariables.PlayerVariables())).PCD);
					sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.PassiveCooldown = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				} else if (new Object() {
					// Since values below 4 were handled above, only amplifier exactly 4 reaches
					// this branch; an amplifier above 4 matches no branch and nothing is changed.
					int check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == RatVenomPotionEffect.potion)
									return effect.func_76458_c();
							}
						}
						return 0;
					}
				}.check(entity) <= 4) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(RatVenomPotionEffect.potion, (int) 240,
								(int) new Object() {
									int check(Entity _entity) {
										if (_entity instanceof LivingEntity) {
											Collection<EffectInstance> effects = ((LivingEntity) _entity)
													.func_70651_bq();
											for (EffectInstance effect : effects) {
												if (effect.func_188419_a() == RatVenomPotionEffect.potion)
													return effect.func_76458_c();
											}
										}
										return 0;
									}
								}.check(entity), true, true));
					// The message goes only on the server side, so it is sent once per hit and
					// shown with the true flag instead of in chat.
					if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
						((PlayerEntity) sourceentity)
								.func_146105_b(new StringTextComponent(("Max Rat Venom level reached!")), (true));
					}
				}
			}
		}
	}
}
