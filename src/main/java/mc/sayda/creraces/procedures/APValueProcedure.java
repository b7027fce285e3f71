/*
 * Formats the entity's AD player variable as "AD: " followed by its rounded value, and returns an
 * empty string when no entity is supplied.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

public class APValueProcedure {

	public static String executeProcedure(Map<String, Object> dependencies) {

		if (dependencies.get("entity") == null) {
			// Only a missing key is logged; a key mapped to null returns silently.
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure APValue!");
			return "";
		}

		Entity entity = (Entity) dependencies.get("entity");

		// Math.round rounds halves upward, so an AP of 12.5 gives "AP: 13" and -2.5 gives "AP:
		// -2". A fresh PlayerVariables supplies the value when the capability is absent.
		return ("AP: " + Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).AP));
	}
}
