/*
 * Returns true exactly when OrcCommonConfiguration's ORCALLOW option is enabled; the dependencies
 * map is never read.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.OrcCommonConfiguration;

public class ShowOrcProcedure {

	public static boolean executeProcedure(java.util.Map<String, Object> dependencies) {
		boolean config = (boolean) (false);
		if (OrcCommonConfiguration.ORCALLOW.get()) {
			return true;
		} else {
			return false;
		}
	}
}
