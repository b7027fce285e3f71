/*
 * Handles the first ability slot for entities whose IsRace is -2. SkillSelect 0 stores the CR2A1
 * cooldown in A1CD and runs the ability_1 function; SkillSelect 1 does the same with CR2A3 and
 * ability_3. Both functions live under the namespace held in CR2DATAPACK. Each branch then writes
 * UltimateCooldown as A1CD reduced by the AH percentage. All reads fall back to a fresh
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

public class CR2UltimateProcedure {

	/**
	 * A missing "entity" key is logged as a warning. A key mapped to null returns without a
	 * warning. In both cases nothing changes.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure CR2Ultimate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Acts only for IsRace -2 with SkillSelect 0 or 1; any other combination does nothing.
		if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables()).IsRace == -2) {
			if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).SkillSelect == 0) {
				{
					// A1CD must hold the configured base before the reduction step, which reads
					// A1CD back from the capability.
					double _setval = (double) CustomRacesConfiguration.CR2A1.get();
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.A1CD = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// The function runs only when field_72995_K is false and func_73046_m() is
				// non-null. When it is skipped or not found, both cooldowns are still written.
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					// Builds the id from the configured namespace plus ":ability_1" and executes
					// the function only if the lookup returns one.
					Optional<FunctionObject> _fopt = entity.field_70170_p.func_73046_m().func_193030_aL()
							.func_215361_a(new ResourceLocation((String) CustomRacesConfiguration.CR2DATAPACK.get() + ":ability_1"));
					if (_fopt.isPresent()) {
						FunctionObject _fnObj = _fopt.get();
						entity.field_70170_p.func_73046_m().func_193030_aL().func_195447_a(_fnObj,
								entity.func_195051_bN());
					}
				}
				{
					// For example, A1CD 600 with AH 10 gives 600 * (1 - 10/100) = 540, and AH 100
					// gives 0.
					double _setval = entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables()).A1CD
							* (1 - entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables()).AH / 100);
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.UltimateCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).SkillSelect == 1) {
				{
					// Mirrors the SkillSelect 0 branch, with CR2A3 and ability_3 in place of CR2A1
					// and ability_1; both still write the first slot.
					double _setval = (double) CustomRacesConfiguration.CR2A3.get();
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.A1CD = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					// Same lookup, for the ability_3 id under the configured namespace.
					Optional<FunctionObject> _fopt = entity.field_70170_p.func_73046_m().func_193030_aL()
							.func_215361_a(new ResourceLocation((String) CustomRacesConfiguration.CR2DATAPACK.get() + ":ability_3"));
					if (_fopt.isPresent()) {
						FunctionObject _fnObj = _fopt.get();
						entity.field_70170_p.func_73046_m().func_193030_aL().func_195447_a(_fnObj,
								entity.func_195051_bN());
					}
				}
				{
					// Applies the same AH reduction to the CR2A3 value now in A1CD.
					double _setval = entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables()).A1CD
							* (1 - entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables()).AH / 100);
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.UltimateCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
	}
}
