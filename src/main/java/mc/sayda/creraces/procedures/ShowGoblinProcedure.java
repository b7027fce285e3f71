/*
 * Returns true exactly when GoblinCommonConfiguration's GOBLINALLOW option is enabled; the
 * dependencies map passed in is never read.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.GoblinCommonConfiguration;

public class ShowGoblinProcedure {

	public static boolean executeProcedure(java.util.Map<String, Object> dependencies) {
		boolean config = (boolean) (false);
		if (GoblinCommonConfiguration.GOBLINALLOW.get()) {
			return true;
		} else {
			return false;
		}
	}
}
