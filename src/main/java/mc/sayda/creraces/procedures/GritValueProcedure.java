/*
 * Builds a display string of the entity's Grit variable rounded to a whole number, or returns an
 * empty string when the entity dependency is null or absent.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

public class GritValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure GritValue!");
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Math.round on the double gives a long, so a Grit of 7.5 shows as "Grit: 8"; without the
		// capability, a new PlayerVariables supplies the value.
		return "Grit: " + Math.round(((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).Grit);
	}
}
