package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.world.IWorld;

public class AllowA2ValueProcedure {

	/**
	 * The text the server config screen shows beside its allowa2 toggle: the world's AllowA2 map variable,
	 * e.g. "AllowA2: true". Returns "" when the world is missing.
	 */
	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure AllowA2Value!");
			return "";
		}
		IWorld world = (IWorld) dependencies.get("world");
		return ("AllowA2: " + CreracesModVariables.MapVariables.get(world).AllowA2);
	}
}
