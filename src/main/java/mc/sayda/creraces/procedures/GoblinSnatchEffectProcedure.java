/*
 * Reacts to every living-entity attack. When the attacker has IsRace 20 and hits a hostile target
 * other than itself, it may give that target a random status effect and may steal one coin from
 * it. The nested subscriber packs the event data into a string-keyed map and hands it to
 * executeProcedure, which reads only the entity and sourceentity entries. Race data, cooldowns,
 * toggles and coin balances all live in the PlayerVariables capability, and each write is followed
 * by syncPlayerVariables on the entity that holds it. The effect path runs only while the
 * attacker's RaceAbilityToggle is 1 and clears that toggle afterwards, so each arming grants one
 * effect.
 */
package mc.sayda.creraces.procedures;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.configuration.GoblinCommonConfiguration;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class GoblinSnatchEffectProcedure {
	/**
	 * Registers the nested class's static handlers on the Forge event bus, so onEntityAttacked
	 * runs for each LivingAttackEvent without manual registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityAttacked(LivingAttackEvent event) {
			Entity entity = event.getEntity();
			if (event != null && entity != null) {
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("immediatesourceentity", event.getSource().func_76364_f());
				// The sourceentity key is always put, so an attack without that entity stores null
				// here and the procedure later returns without logging a warning.
				dependencies.put("sourceentity", event.getSource().func_76346_g());
				dependencies.put("damagesource", event.getSource());
				dependencies.put("amount", (double) event.getAmount());
				dependencies.put("x", entity.func_226277_ct_());
				dependencies.put("y", entity.func_226278_cu_());
				dependencies.put("z", entity.func_226281_cx_());
				dependencies.put("world", entity.field_70170_p);
				dependencies.put("event", event);
				// Runs synchronously inside the event handler and never cancels the event, so the
				// attack itself proceeds unchanged.
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Expects entity and sourceentity to be Entity instances. A missing key logs a warning and
	 * returns, while a key that is present with a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure GoblinSnatchEffect!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				CreracesMod.LOGGER.warn("Failed to load dependency sourceentity for procedure GoblinSnatchEffect!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		double percentage = 0;
		double Rand = 0;
		double Potency = 0;
		double item = 0;
		// The target counts as hostile if exactly one applies: it is untamed and on another team,
		// or it is tamed by an owner on another team.
		if (((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 20)
				&& (!(("" + (sourceentity)).equals("" + (entity))))
				&& ((entity instanceof TameableEntity && ((TameableEntity) entity).func_70909_n()
						|| (entity.getPersistentData().func_74779_i("raceTeam"))
								.equals((sourceentity.getPersistentData().func_74779_i("raceTeam"))) ? 0 : 1)
						^ ((entity instanceof TameableEntity && ((TameableEntity) entity).func_70909_n()
								&& (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) != null
								&& !((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
										.getPersistentData().func_74779_i("raceTeam"))
												.equals((sourceentity.getPersistentData().func_74779_i("raceTeam")))) ? 1 : 0)) != 0) {
			// The effect branch needs the attacker's RaceAbilityToggle to be exactly 1. The coin
			// steal below is checked on every qualifying hit, whatever the toggle is.
			if (((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityToggle == 1)) {
				{
					// A1CD is reset to the configured value first because each branch below reads
					// A1CD back to compute UltimateCooldown. If this ran later, the cooldown would
					// be based on the previous A1CD.
					double _setval = (double) GoblinCommonConfiguration.GOBLINA1.get();
					sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.A1CD = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				// Rounding a uniform 0–6 value gives 0 and 6 a chance of 1/12 each and gives 1 to
				// 5 a chance of 1/6 each. For example, 0.3 rounds to 0 and 5.7 rounds to 6, and
				// both land in the final else, so all six branches end up equally likely.
				Rand = Math.round(Math.random() * 6);
				// The amplifier is 0, 1 or 2 with chances 1/4, 1/2 and 1/4, since only draws in
				// [0.5, 1.5) round to 1.
				Potency = Math.round(Math.random() * 2);
				// The branches differ only in the effect applied. Each then sets UltimateCooldown
				// and clears RaceAbilityToggle in the same way.
				if ((Rand == 1)) {
					// The duration in ticks is 120 plus 40% of the attacker's AD, truncated by the
					// int cast; with AD 25 it is 130 ticks. Potency becomes the amplifier.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d,
								(int) ((120
										+ (((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new CreracesModVariables.PlayerVariables())).AD * 0.4)))),
								(int) Potency));
					}
					{
						// The cooldown is A1CD reduced by AH percent: A1CD 200 with AH 25 gives
						// 200 * 0.75 = 150. AH 100 yields 0, and AH above 100 yields a negative
						// value.
						double _setval = ((sourceentity
								.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).A1CD)
								* (1 - ((sourceentity
										.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).AH / 100));
						sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.UltimateCooldown = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
					{
						// Clearing the toggle disarms the ability, so another effect needs the
						// toggle set back to 1 first.
						double _setval = 0;
						sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceAbilityToggle = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
				} else if ((Rand == 2)) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q,
								(int) ((120
										+ (((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new CreracesModVariables.PlayerVariables())).AD * 0.4)))),
								(int) Potency));
					}
					{
						double _setval = ((sourceentity
								.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).A1CD)
								* (1 - ((sourceentity
										.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).AH / 100));
						sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.UltimateCooldown = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
					{
						double _setval = 0;
						sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceAbilityToggle = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
				} else if ((Rand == 3)) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76438_s,
								(int) ((120
										+ (((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new CreracesModVariables.PlayerVariables())).AD * 0.4)))),
								(int) Potency));
					}
					{
						double _setval = ((sourceentity
								.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).A1CD)
								* (1 - ((sourceentity
										.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).AH / 100));
						sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.UltimateCooldown = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
					{
						double _setval = 0;
						sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceAbilityToggle = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
				} else if ((Rand == 4)) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_82731_v,
								(int) ((120
										+ (((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new CreracesModVariables.PlayerVariables())).AD * 0.4)))),
								(int) Potency));
					}
					{
						double _setval = ((sourceentity
								.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).A1CD)
								* (1 - ((sourceentity
										.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).AH / 100));
						sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.UltimateCooldown = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
					{
						double _setval = 0;
						sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceAbilityToggle = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
				} else if ((Rand == 5)) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u,
								(int) ((120
										+ (((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new CreracesModVariables.PlayerVariables())).AD * 0.4)))),
								(int) Potency));
					}
					{
						double _setval = ((sourceentity
								.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).A1CD)
								* (1 - ((sourceentity
										.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).AH / 100));
						sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.UltimateCooldown = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
					{
						double _setval = 0;
						sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceAbilityToggle = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
				} else {
					// Reached when Rand is 0 or 6, which together carry the same 1/6 weight as
					// each numbered branch.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k,
								(int) ((120
										+ (((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new CreracesModVariables.PlayerVariables())).AD * 0.4)))),
								(int) Potency));
					}
					{
						double _setval = ((sourceentity
								.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).A1CD)
								* (1 - ((sourceentity
										.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).AH / 100));
						sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.UltimateCooldown = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
					{
						double _setval = 0;
						sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.RaceAbilityToggle = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
				}
			}
			// This is an independent 70% roll. The target's balance, read from its capability or
			// from a default PlayerVariables when it has none, must be at least 1, so the
			// subtraction below cannot take it below zero.
			if (Math.random() < 0.7 && ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).Coins >= 1)) {
				{
					// The attacker gains exactly the one coin the target loses. The two writes are
					// separate, and each is synced to its own entity.
					double _setval = ((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).Coins + 1);
					sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Coins = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				{
					double _setval = ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).Coins - 1);
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Coins = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// Tells the thief, naming the target by display name, only when the thief is a
				// player and its world's func_201670_d check is false.
				if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
					((PlayerEntity) sourceentity).func_146105_b(
							new StringTextComponent(
									(new java.lang.StringBuilder()).append("Stole 1 Coin from ")
											.append((entity.func_145748_c_()).getString()).toString()),
							(true));
				}
				// Sends the matching message to the victim under the same conditions, naming the
				// thief.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent((sourceentity.func_145748_c_().getString())
									+ (new java.lang.StringBuilder()).append(" stole 1 Coin from you!").toString()),
							(true));
				}
			}
		}
	}
}
