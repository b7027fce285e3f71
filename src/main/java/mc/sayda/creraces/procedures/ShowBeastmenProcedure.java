/*
 * Returns true exactly when BeastmenCommonConfiguration's WOLFMANALLOW option is enabled; the
 * dependencies map passed in is never read.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.BeastmenCommonConfiguration;

public class ShowBeastmenProcedure {

	public static boolean executeProcedure(java.util.Map<String, Object> dependencies) {
		boolean config = (boolean) (false);
		if (BeastmenCommonConfiguration.WOLFMANALLOW.get()) {
			return true;
		} else {
			return false;
		}
	}
}
