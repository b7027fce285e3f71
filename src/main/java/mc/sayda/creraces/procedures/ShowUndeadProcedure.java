/*
 * Returns true exactly when UndeadCommonConfiguration's UNDEADALLOW option is enabled; the
 * dependencies map passed in is never read.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.UndeadCommonConfiguration;

public class ShowUndeadProcedure {

	public static boolean executeProcedure(java.util.Map<String, Object> dependencies) {
		boolean config = (boolean) (false);
		if (UndeadCommonConfiguration.UNDEADALLOW.get()) {
			return true;
		} else {
			return false;
		}
	}
}
