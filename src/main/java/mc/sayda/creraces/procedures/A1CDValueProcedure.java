/*
 * Formats two cooldown values from the entity's player-variables capability as "A1CD:
 * <UltimateCooldown> / <A1CD>", each rounded to a whole number. It returns an empty string when no
 * entity is supplied.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

public class A1CDValueProcedure {

	public static String executeProcedure(Map<String, Object> dependencies) {

		if (dependencies.get("entity") == null) {
			// A key mapped to null returns quietly; only a key that is absent altogether is
			// logged.
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure A1CDValue!");
			return "";
		}

		Entity entity = (Entity) dependencies.get("entity");

		// If the capability is absent, a fresh PlayerVariables supplies its defaults, and each
		// value looks the capability up separately. For example, UltimateCooldown 12.6 and A1CD
		// 40.0 give "A1CD: 13 / 40".
		return ("A1CD: " + (Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown) + " / "
				+ Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).A1CD)));
	}
}
