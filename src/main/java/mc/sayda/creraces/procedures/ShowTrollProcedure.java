/*
 * Returns true exactly when TrollCommonConfiguration's TROLLALLOW option is enabled; the
 * dependencies map passed in is never read.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.TrollCommonConfiguration;

public class ShowTrollProcedure {

	public static boolean executeProcedure(java.util.Map<String, Object> dependencies) {
		boolean config = (boolean) (false);
		if (TrollCommonConfiguration.TROLLALLOW.get()) {
			return true;
		} else {
			return false;
		}
	}
}
