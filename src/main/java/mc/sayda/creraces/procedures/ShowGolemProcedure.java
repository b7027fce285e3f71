/*
 * Returns true exactly when GolemCommonConfiguration's GOLEMALLOW option is enabled; the
 * dependencies map passed in is never read.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.GolemCommonConfiguration;

public class ShowGolemProcedure {

	public static boolean executeProcedure(java.util.Map<String, Object> dependencies) {
		boolean config = (boolean) (false);
		if (GolemCommonConfiguration.GOLEMALLOW.get()) {
			return true;
		} else {
			return false;
		}
	}
}
