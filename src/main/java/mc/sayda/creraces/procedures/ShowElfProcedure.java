/*
 * Returns true exactly when ElfCommonConfiguration's ELFALLOW option is enabled; the dependencies
 * map is never read.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.ElfCommonConfiguration;

public class ShowElfProcedure {

	public static boolean executeProcedure(java.util.Map<String, Object> dependencies) {
		boolean config = (boolean) (false);
		if (ElfCommonConfiguration.ELFALLOW.get()) {
			return true;
		} else {
			return false;
		}
	}
}
