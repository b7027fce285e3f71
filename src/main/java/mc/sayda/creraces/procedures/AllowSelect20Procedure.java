package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

public class AllowSelect20Procedure {

	/**
	 * Gates the select button for the Goblin race (20) on its race page: true when the Goblin allow
	 * setting is on (ShowGoblinProcedure), and the player in "entity" has no race yet (IsRace 0, the value
	 * every player starts with). The first commit names no other rule for who may select, so a race is
	 * selected once (the /creraces setrace command still changes it). A missing entity gives false.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure AllowSelect20!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (ShowGoblinProcedure.executeProcedure(dependencies) && (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 0) {
			return true;
		} else {
			return false;
		}
	}
}
