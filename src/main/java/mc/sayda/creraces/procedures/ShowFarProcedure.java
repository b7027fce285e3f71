package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;

public class ShowFarProcedure {

	/**
	 * Whether a screen uses its far placing of the navigation buttons, at the screen's edges (x -119 and
	 * 267): exactly when ShowCloseProcedure does not give the close placing, so one pair is shown at a time.
	 * A missing entity gives false.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure ShowFar!");
			return false;
		}
		return !ShowCloseProcedure.executeProcedure(dependencies);
	}
}
