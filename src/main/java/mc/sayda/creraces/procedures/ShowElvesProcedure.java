/*
 * Returns true when at least one of ELFALLOW and VELOXALLOW is enabled. config is set only when
 * both are off, and the final branch returns its negation, so only VELOXALLOW on still yields
 * true.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.ElfCommonConfiguration;
import mc.sayda.creraces.configuration.VeloxCommonConfiguration;

public class ShowElvesProcedure {

	public static boolean executeProcedure(java.util.Map<String, Object> dependencies) {
		boolean config = (boolean) (false);
		if (((ElfCommonConfiguration.ELFALLOW.get() == false) && (VeloxCommonConfiguration.VELOXALLOW.get() == false))) {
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
