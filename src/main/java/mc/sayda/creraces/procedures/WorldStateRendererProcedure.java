/*
 * Holds an empty procedure; executeProcedure ignores its map and does nothing.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

public class WorldStateRendererProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
