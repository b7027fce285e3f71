/*
 * Accepts a dependency map and does nothing with it, because the body is empty.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

public class RatkinBurrowStateProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
