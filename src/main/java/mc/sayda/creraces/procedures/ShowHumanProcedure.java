/*
 * Returns true exactly when CreracesCommonConfiguration's HUMANALLOW option is enabled; the
 * dependencies map passed in is never read.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;

public class ShowHumanProcedure {

	public static boolean executeProcedure(java.util.Map<String, Object> dependencies) {
		boolean config = (boolean) (false);
		if (CreracesCommonConfiguration.HUMANALLOW.get()) {
			return true;
		} else {
			return false;
		}
	}
}
