/*
 * Reacts to any living entity being attacked: the nested subscriber packs the event into a
 * dependency map and calls executeProcedure. That method acts only when IsRace is 9.2 or 9.3 and
 * RaceAbilityToggle is 1. It then calls func_195063_d with the camouflage effect and puts one
 * ability slot on a fixed 220 cooldown: the second slot for 9.2 and the first slot for 9.3. Every
 * write goes through ifPresent and is followed by syncPlayerVariables.
 */
package mc.sayda.creraces.procedures;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.potion.CamouflageEffectPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class CamouflageCancelProcedure {

	/**
	 * A missing "entity" key is logged as a warning, while a null value returns without a warning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure CamouflageCancel!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Both conditions must hold: IsRace must be exactly 9.2 or 9.3, and RaceAbilityToggle must
		// be exactly 1.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 9.2
				|| entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 9.3)
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).RaceAbilityToggle == 1)) {
			// Only LivingEntity instances get the func_195063_d call; the cooldown writes below
			// happen either way.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(CamouflageEffectPotionEffect.potion);
			if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 9.2) {
				{
					// Unlike the CR2 procedures, 220 is fixed here and is not reduced by AH. It is
					// stored first so the next block can copy it.
					double _setval = 220;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.A2CD = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					// UltimateCooldown2 copies A2CD as just written, so both end at 220 when the
					// capability is present.
					double _setval = entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables()).A2CD;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.UltimateCooldown2 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 9.3) {
				{
					// Race 9.3 uses the first slot instead, so A1CD and UltimateCooldown both
					// become 220.
					double _setval = 220;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.A1CD = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					double _setval = entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables()).A1CD;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.UltimateCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
	}

	/**
	 * The annotation registers this class on the Forge event bus, so onEntityAttacked runs for
	 * every LivingAttackEvent without manual registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityAttacked(LivingAttackEvent event) {
			Entity entity = event.getEntity();
			if (event != null && entity != null) {
				// A fresh map is built for each event. Besides the entity, it carries the
				// immediate and true source, the damage source, the amount, the position, the
				// world and the event itself.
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
				CamouflageCancelProcedure.executeProcedure(dependencies);
			}
		}
	}
}
