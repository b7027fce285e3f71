/*
 * Returns true exactly when DwarfCommonConfiguration's DWARFALLOW option is enabled; the
 * dependencies map passed in is never read.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.DwarfCommonConfiguration;

public class ShowDwarfProcedure {

	public static boolean executeProcedure(java.util.Map<String, Object> dependencies) {
		boolean config = (boolean) (false);
		if (DwarfCommonConfiguration.DWARFALLOW.get()) {
			return true;
		} else {
			return false;
		}
	}
}
