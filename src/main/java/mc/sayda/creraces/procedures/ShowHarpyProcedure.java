/*
 * Returns true exactly when HarpyCommonConfiguration's HARPYALLOW option is enabled; the
 * dependencies map passed in is never read.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.HarpyCommonConfiguration;

public class ShowHarpyProcedure {

	public static boolean executeProcedure(java.util.Map<String, Object> dependencies) {
		boolean config = (boolean) (false);
		if (HarpyCommonConfiguration.HARPYALLOW.get()) {
			return true;
		} else {
			return false;
		}
	}
}
