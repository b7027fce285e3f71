/*
 * Formats two capability values, ShowRaceOverlay and ShowCDOverlay, as "ShowOverlays: A / B". A
 * null or absent entity yields an empty string, with a warning logged only when the key is
 * missing.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

public class RaceOverlaysValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure RaceOverlaysValue!");
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The capability is fetched once per value; if the entity lacks it, each read falls back
		// to its own new default PlayerVariables.
		return ("ShowOverlays: "
				+ ((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).ShowRaceOverlay
				+ " / " + ((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).ShowCDOverlay);
	}
}
