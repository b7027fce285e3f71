/*
 * Formats the entity's AH player variable as a rounded percentage, for example 33.3 giving "AH:
 * 33%". A missing entity gives an empty string, and a missing capability falls back to a fresh
 * PlayerVariables.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

public class AHValueProcedure {

	public static String executeProcedure(Map<String, Object> dependencies) {

		if (dependencies.get("entity") == null) {
			// Absent keys are logged; a key mapped to null returns the empty string without a
			// warning.
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure AHValue!");
			return "";
		}

		Entity entity = (Entity) dependencies.get("entity");

		return ("AH: " + Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).AH) + "%");
	}
}
