/*
 * Holds an empty procedure; executeProcedure does nothing with any map it receives.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

public class WolfmenAbilityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
