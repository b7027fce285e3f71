/*
 * Returns the current SAFEMODE setting of CreracesCommonConfiguration as a boolean; the
 * dependencies map is never read.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;

public class ShowCensorBarProcedure {

	public static boolean executeProcedure(java.util.Map<String, Object> dependencies) {
		if (CreracesCommonConfiguration.SAFEMODE.get()) {
			return true;
		} else {
			return false;
		}
	}
}
