/*
 * Returns true exactly when RatkinCommonConfiguration's RATKINALLOW option is enabled; the
 * dependencies map passed in is never read.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.RatkinCommonConfiguration;

public class ShowRatkinProcedure {

	public static boolean executeProcedure(java.util.Map<String, Object> dependencies) {
		boolean config = (boolean) (false);
		if (RatkinCommonConfiguration.RATKINALLOW.get()) {
			return true;
		} else {
			return false;
		}
	}
}
