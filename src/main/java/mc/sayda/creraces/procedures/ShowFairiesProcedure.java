/*
 * Returns true if any of the six fairy allow options (light, dark, spring, summer, autumn, winter)
 * is enabled. config becomes true only when all six are off, and the final branch inverts it. For
 * example, only WINTERFAIRYALLOW on still yields true; all six off yields false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.FairyCommonConfiguration;

public class ShowFairiesProcedure {

	public static boolean executeProcedure(java.util.Map<String, Object> dependencies) {
		boolean config = (boolean) (false);
		if (((((((FairyCommonConfiguration.LIGHTFAIRYALLOW.get() == false) && (FairyCommonConfiguration.DARKFAIRYALLOW.get() == false))
				&& (FairyCommonConfiguration.SPRINGFAIRYALLOW.get() == false))
				&& (FairyCommonConfiguration.SUMMERFAIRYALLOW.get() == false))
				&& (FairyCommonConfiguration.AUTUMNFAIRYALLOW.get() == false))
				&& (FairyCommonConfiguration.WINTERFAIRYALLOW.get() == false))) {
			config = (boolean) (true);
			;
		} else {
			config = (boolean) (false);
			;
		}
		if ((config == false)) {
			return true;
		} else {
			return false;
		}
	}
}
