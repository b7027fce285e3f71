/*
 * Returns true exactly when VeloxCommonConfiguration's VELOXALLOW option is enabled; the
 * dependencies map passed in is never read.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.VeloxCommonConfiguration;

public class ShowVeloxProcedure {

	public static boolean executeProcedure(java.util.Map<String, Object> dependencies) {
		boolean config = (boolean) (false);
		if (VeloxCommonConfiguration.VELOXALLOW.get()) {
			return true;
		} else {
			return false;
		}
	}
}
