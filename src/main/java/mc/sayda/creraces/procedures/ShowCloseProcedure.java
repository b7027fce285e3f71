package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;

public class ShowCloseProcedure {

	/**
	 * Whether a screen uses its close placing: the navigation buttons inside the tablet, beside the select
	 * button (x 24 and 116), and on the race pages the wheel overlays. ShowFarProcedure gives the other
	 * placing (x -119 and 267). The first commit keeps no choice between the two anywhere, so every player
	 * gets the close placing. A missing entity gives false.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure ShowClose!");
			return false;
		}
		return true;
	}
}
