/*
 * Applies the IsRace -2 hooks with the same steps as IfCR1Procedure, reading every flag and the
 * function namespace from the CR2 configuration entries instead. Datapack functions are looked up
 * by namespace:on_tick and namespace:in_water, run only on a non-client world that has a server,
 * and are skipped without error when absent.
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

public class IfCR2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Exits on a null entity; the warning appears only when the key is absent, not when it
		// maps to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure IfCR2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == -2) {
			if (((boolean) CustomRacesConfiguration.CR2ONTICK.get()) == true) {
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					Optional<FunctionObject> funopt = entity.field_70170_p.func_73046_m().func_193030_aL()
							.func_215361_a(new ResourceLocation(
									((String) CustomRacesConfiguration.CR2DATAPACK.get() + ":" + "on_tick")));
					if (funopt.isPresent()) {
						FunctionObject func = funopt.get();
						entity.field_70170_p.func_73046_m().func_193030_aL().func_195447_a(func, entity.func_195051_bN());
					}
				}
			}
			// Setting field_70143_R to 0 happens on every call for this race while the flag is on,
			// with no world-side check.
			if (((boolean) CustomRacesConfiguration.CR2NOFALLDAMAGE.get()) == true) {
				entity.field_70143_R = (float) (0);
			}
			if (((boolean) CustomRacesConfiguration.CR2INWATER.get()) == true) {
				// The in_water function is gated twice: by CR2INWATER and by func_203008_ap() on
				// this call.
				if (entity.func_203008_ap()) {
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
						Optional<FunctionObject> funopt = entity.field_70170_p.func_73046_m().func_193030_aL()
								.func_215361_a(new ResourceLocation(
										((String) CustomRacesConfiguration.CR2DATAPACK.get() + ":" + "in_water")));
						if (funopt.isPresent()) {
							FunctionObject func = funopt.get();
							entity.field_70170_p.func_73046_m().func_193030_aL().func_195447_a(func, entity.func_195051_bN());
						}
					}
				}
			}
		}
	}
}
