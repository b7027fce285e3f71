/*
 * Returns true exactly when NymphCommonConfiguration's OREADALLOW option is enabled; the
 * dependencies map passed in is never read.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.NymphCommonConfiguration;

public class ShowOreadProcedure {

	public static boolean executeProcedure(java.util.Map<String, Object> dependencies) {
		boolean config = (boolean) (false);
		if (NymphCommonConfiguration.OREADALLOW.get()) {
			return true;
		} else {
			return false;
		}
	}
}
