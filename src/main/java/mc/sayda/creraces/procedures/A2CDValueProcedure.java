/*
 * Formats UltimateCooldown2 and A2CD from the entity's player-variables capability as "A2CD:
 * <first> / <second>", both rounded. A missing entity yields an empty string.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

public class A2CDValueProcedure {

	public static String executeProcedure(Map<String, Object> dependencies) {

		if (dependencies.get("entity") == null) {
			// Only an absent key is logged; a key present with a null value returns silently.
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure A2CDValue!");
			return "";
		}

		Entity entity = (Entity) dependencies.get("entity");

		// A fresh PlayerVariables stands in when the capability is absent. For example,
		// UltimateCooldown2 0.4 and A2CD 20.0 produce "A2CD: 0 / 20".
		return ("A2CD: " + (Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown2) + " / "
				+ Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).A2CD)));
	}
}
