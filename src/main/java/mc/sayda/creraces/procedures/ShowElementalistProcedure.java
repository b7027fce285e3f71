/*
 * Returns true exactly when ElementalistCommonConfiguration's ELEMENTALISTALLOW option is enabled;
 * the dependencies map passed in is never read by it.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.ElementalistCommonConfiguration;

public class ShowElementalistProcedure {

	public static boolean executeProcedure(java.util.Map<String, Object> dependencies) {
		boolean config = (boolean) (false);
		if (ElementalistCommonConfiguration.ELEMENTALISTALLOW.get()) {
			return true;
		} else {
			return false;
		}
	}
}
