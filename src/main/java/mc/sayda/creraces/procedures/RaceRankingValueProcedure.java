/*
 * Formats the entity's RaceRanking as "RaceRanking: N", where Math.round turns the stored number
 * into a whole value, so 2.5 becomes 3. A null or absent entity returns an empty string, with a
 * warning logged only when the key is missing.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

public class RaceRankingValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure RaceRankingValue!");
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		return ("RaceRanking: " + Math
				.round(((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).RaceRanking));
	}
}
