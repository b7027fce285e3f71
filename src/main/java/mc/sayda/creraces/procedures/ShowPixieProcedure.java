/*
 * Returns true exactly when PixieCommonConfiguration's PIXIEALLOW option is enabled; the
 * dependencies map passed in is never read.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.PixieCommonConfiguration;

public class ShowPixieProcedure {

	public static boolean executeProcedure(java.util.Map<String, Object> dependencies) {
		boolean config = (boolean) (false);
		if (PixieCommonConfiguration.PIXIEALLOW.get()) {
			return true;
		} else {
			return false;
		}
	}
}
