/*
 * Returns true exactly when GiantCommonConfiguration's GIANTALLOW option is enabled; the
 * dependencies map passed in is never read.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.GiantCommonConfiguration;

public class ShowGiantProcedure {

	public static boolean executeProcedure(java.util.Map<String, Object> dependencies) {
		boolean config = (boolean) (false);
		if (GiantCommonConfiguration.GIANTALLOW.get()) {
			return true;
		} else {
			return false;
		}
	}
}
