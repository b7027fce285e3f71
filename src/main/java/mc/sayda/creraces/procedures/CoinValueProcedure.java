/*
 * Builds coin display text for an entity as "C$: " followed by its Coins value rounded to a whole
 * number.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

public class CoinValueProcedure {

	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure CoinValue!");
			// Returns an empty string when the entity is missing or null.
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		// For example, Coins 99.6 rounds to 100 and gives "C$: 100", with no suffix.
		return ("C$: " + Math
				.round(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).Coins));
	}
}
