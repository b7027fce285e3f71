/*
 * Returns true if any of OREADALLOW, NAIADALLOW, DRYADALLOW or AURAIALLOW is enabled. config is
 * set only when all four are off, and the result is its negation, so all four off gives false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.NymphCommonConfiguration;

public class ShowNymphsProcedure {

	public static boolean executeProcedure(java.util.Map<String, Object> dependencies) {
		boolean config = (boolean) (false);
		if ((((NymphCommonConfiguration.OREADALLOW.get() == false) && (NymphCommonConfiguration.NAIADALLOW.get() == false))
				&& (NymphCommonConfiguration.DRYADALLOW.get() == false)) && (NymphCommonConfiguration.AURAIALLOW.get() == false)) {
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
