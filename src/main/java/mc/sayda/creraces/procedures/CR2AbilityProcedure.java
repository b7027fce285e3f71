/*
 * Handles the second ability slot for entities whose IsRace is -2. SkillSelect 0 stores the CR2A2
 * cooldown in A2CD and runs the ability_2 function; SkillSelect 1 does the same with CR2A4 and
 * ability_4. Both functions live under the namespace held in CR2DATAPACK. Each branch then writes
 * UltimateCooldown2 as A2CD reduced by the AH percentage. All reads fall back to a fresh
 * PlayerVariables, all writes go through ifPresent, and every write is followed by
 * syncPlayerVariables.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;
import java.util.Optional;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.configuration.CustomRacesConfiguration;

import net.minecraft.command.FunctionObject;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class CR2AbilityProcedure {

	/**
	 * A missing "entity" key is logged as a warning. A key mapped to null returns without a
	 * warning. In both cases nothing changes.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure CR2Ability!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only IsRace -2 is handled, and inside it only SkillSelect 0 or 1; any other SkillSelect
		// value leaves the entity untouched.
		if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables()).IsRace == -2) {
			if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).SkillSelect == 0) {
				{
					// The base cooldown has to be stored in A2CD first, because the reduction step
					// further down reads A2CD back out of the capability rather than using this
					// local value.
					double _setval = (double) CustomRacesConfiguration.CR2A2.get();
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.A2CD = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// The function runs only when field_72995_K is false and func_73046_m() returns
				// non-null; the cooldown writes around it happen regardless.
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					// The id is the configured namespace followed by ":ability_2". When no
					// function has that id, nothing runs, but A2CD and UltimateCooldown2 are still
					// set.
					Optional<FunctionObject> _fopt = entity.field_70170_p.func_73046_m().func_193030_aL()
							.func_215361_a(new ResourceLocation((String) CustomRacesConfiguration.CR2DATAPACK.get() + ":ability_2"));
					if (_fopt.isPresent()) {
						FunctionObject _fnObj = _fopt.get();
						entity.field_70170_p.func_73046_m().func_193030_aL().func_195447_a(_fnObj,
								entity.func_195051_bN());
					}
				}
				{
					// AH works as a percentage cut. For example, A2CD 200 with AH 25 gives 200 *
					// (1 - 25/100) = 150, AH 0 keeps 200, and AH 100 gives 0.
					double _setval = entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables()).A2CD
							* (1 - entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables()).AH / 100);
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.UltimateCooldown2 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).SkillSelect == 1) {
				{
					// Same sequence as the SkillSelect 0 branch, but with CR2A4 and ability_4; the
					// results still land in A2CD and UltimateCooldown2.
					double _setval = (double) CustomRacesConfiguration.CR2A4.get();
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.A2CD = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					Optional<FunctionObject> _fopt = entity.field_70170_p.func_73046_m().func_193030_aL()
							.func_215361_a(new ResourceLocation((String) CustomRacesConfiguration.CR2DATAPACK.get() + ":ability_4"));
					if (_fopt.isPresent()) {
						FunctionObject _fnObj = _fopt.get();
						entity.field_70170_p.func_73046_m().func_193030_aL().func_195447_a(_fnObj,
								entity.func_195051_bN());
					}
				}
				{
					// Applies the same AH reduction to the CR2A4 value just stored in A2CD.
					double _setval = entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables()).A2CD
							* (1 - entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables()).AH / 100);
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.UltimateCooldown2 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
	}
}
