/*
 * Accepts a dependency map and returns without reading it or changing any state.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

public class GoblinTurretAttackProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		Entity target = null;
	}
}
