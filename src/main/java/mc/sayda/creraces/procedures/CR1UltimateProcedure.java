/*
 * Handles the ultimate press for a player whose IsRace is -1, with SkillSelect choosing between
 * two abilities. SkillSelect 0 stores config CR1A1 in A1CD and runs the datapack function
 * "<CR1DATAPACK>:ability_1"; SkillSelect 1 uses CR1A3 and "ability_3". Other values of either
 * field leave everything unchanged. In each branch, A1CD is written and synced, the function runs
 * on the server side, and UltimateCooldown is then computed from the stored A1CD and AH.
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

public class CR1UltimateProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only an absent key is logged; a null entity value returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure CR1Ultimate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double dash_multiplier = 0;
		double _setval;
		double _setval1;
		// orElse supplies a fresh PlayerVariables when the capability is missing, so the reads
		// still work while the ifPresent writes do nothing.
		if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == -1)) {
			if ((((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 0))) {
				// Converts the config value through Number to a double before storing it in A1CD.
				_setval = ((Number) (CustomRacesConfiguration.CR1A1.get())).doubleValue();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((CreracesModVariables.PlayerVariables) capability).A1CD = _setval;
					((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
				// The function is looked up only when field_72995_K is false and func_73046_m is
				// non-null; the cooldown is still set otherwise.
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					// Builds the id from the CR1DATAPACK string plus ":ability_1", e.g.
					// "mypack:ability_1"; if no such function exists the Optional is empty and the
					// call is skipped.
					Optional<FunctionObject> _fopt = entity.field_70170_p.func_73046_m().func_193030_aL()
							.func_215361_a(new ResourceLocation(
									(((CustomRacesConfiguration.CR1DATAPACK.get())) + ":ability_1")));
					if (_fopt.isPresent()) {
						FunctionObject _fobj = _fopt.get();
						entity.field_70170_p.func_73046_m().func_193030_aL()
								.func_195447_a((FunctionObject) _fobj, entity.func_195051_bN());
					}
				}
				// A1CD is read back after being written above. The factor 1 - AH/100 leaves it
				// unchanged when AH is 0 and makes the cooldown 0 when AH is 100.
				_setval1 = (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).A1CD)
						* (1 - (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).AH) / 100)));
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((CreracesModVariables.PlayerVariables) capability).UltimateCooldown = _setval1;
					((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			} else if ((((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 1))) {
				// Mirrors the SkillSelect 0 branch, with config CR1A3 and function path ability_3.
				_setval = ((Number) (CustomRacesConfiguration.CR1A3.get())).doubleValue();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((CreracesModVariables.PlayerVariables) capability).A1CD = _setval;
					((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					Optional<FunctionObject> _fopt = entity.field_70170_p.func_73046_m().func_193030_aL()
							.func_215361_a(new ResourceLocation(
									(((CustomRacesConfiguration.CR1DATAPACK.get())) + ":ability_3")));
					if (_fopt.isPresent()) {
						FunctionObject _fobj = _fopt.get();
						entity.field_70170_p.func_73046_m().func_193030_aL()
								.func_195447_a((FunctionObject) _fobj, entity.func_195051_bN());
					}
				}
				// Same scaling as above, writing into UltimateCooldown from the A1CD just stored.
				_setval1 = (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).A1CD)
						* (1 - (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).AH) / 100)));
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((CreracesModVariables.PlayerVariables) capability).UltimateCooldown = _setval1;
					((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		}
	}
}
