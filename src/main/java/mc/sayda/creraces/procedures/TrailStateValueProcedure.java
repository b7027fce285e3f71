/*
 * Builds a "TrailState: " label from the entity's TrailState player variable, or returns "" when
 * there is no entity.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

public class TrailStateValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure TrailStateValue!");
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Math.round rounds halves up, so 2.5 shows as 3; when the capability is absent, the
		// PlayerVariables default is shown.
		return ("TrailState: "
				+ Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).TrailState));
	}
}
