/*
 * Returns true exactly when KitsuneCommonConfiguration's KITSUNEALLOW option is enabled; the
 * dependencies map passed in is never read.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.KitsuneCommonConfiguration;

public class ShowKitsuneProcedure {

	public static boolean executeProcedure(java.util.Map<String, Object> dependencies) {
		boolean config = (boolean) (false);
		if (KitsuneCommonConfiguration.KITSUNEALLOW.get()) {
			return true;
		} else {
			return false;
		}
	}
}
