/*
 * Gives the same rounded skill points as FullSkillPointsValueProcedure, under the shorter label
 * "SP: ".
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

public class SkillValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure SkillValue!");
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Math.round of 2.5 gives 3, so the label reads "SP: 3"; a missing entity gives an empty
		// string.
		return ("SP: " + Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).SkillPoints));
	}
}
