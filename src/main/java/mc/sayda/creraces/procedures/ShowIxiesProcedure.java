/*
 * Returns true exactly when PIXIEALLOW is enabled, through a double negation. config is set when
 * the option is off, and the final branch then inverts config.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.PixieCommonConfiguration;

public class ShowIxiesProcedure {

	public static boolean executeProcedure(java.util.Map<String, Object> dependencies) {
		boolean config = (boolean) (false);
		if ((PixieCommonConfiguration.PIXIEALLOW.get() == false)) {
			config = (boolean) (true);
			;
		} else {
			config = (boolean) (false);
			;
		}
		if ((config == false)) {
			return true;
		} else {
			return false;
		}
	}
}
