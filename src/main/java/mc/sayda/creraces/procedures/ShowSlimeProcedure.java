/*
 * Returns true exactly when SlimeCommonConfiguration's SLIMEALLOW option is enabled; the
 * dependencies map passed in is never read.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.SlimeCommonConfiguration;

public class ShowSlimeProcedure {

	public static boolean executeProcedure(java.util.Map<String, Object> dependencies) {
		boolean config = (boolean) (false);
		if (SlimeCommonConfiguration.SLIMEALLOW.get()) {
			return true;
		} else {
			return false;
		}
	}
}
