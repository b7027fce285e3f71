package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.entity.Entity;

public class MirrorGUIShow3Procedure {

	/**
	 * Whether the mirror shows its black fox, variant 3 of its seven (0 orange, 1 golden, 2 white, 3 black,
	 * 4 red, 5 blue, 6 purple): the number "mirrorVariant" in the player's persistent data is 3. The first
	 * commit stores the chosen variant nowhere else. A missing entity gives false.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure MirrorGUIShow3!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity.getPersistentData().func_74769_h("mirrorVariant") == 3) {
			return true;
		} else {
			return false;
		}
	}
}
