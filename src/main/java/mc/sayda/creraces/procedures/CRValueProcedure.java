/*
 * Builds the CR display text for an entity by rounding its CR value to a whole number and
 * appending a percent sign.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

public class CRValueProcedure {

	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure CRValue!");
			// Returns an empty string when the entity is missing or null.
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Math.round on the double yields a long, so CR 12.5 shows as "CR: 13%".
		return ("CR: " + Math
				.round(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).CR)
				+ "%");
	}
}
