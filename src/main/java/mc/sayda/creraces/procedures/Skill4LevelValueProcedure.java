/*
 * Turns the entity's TempValue4 and RaceString, both read from the player-variables capability,
 * into a short text label. It only reads the capability and never changes it.
 * Skill3LevelValueProcedure builds the same label from TempValue3.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

public class Skill4LevelValueProcedure {

	/**
	 * Builds a "current/max" label from TempValue4. The max depends on RaceString: core1 is 2,
	 * core2 is 4, core3 is 6 and core4 is 8. Any other value shows "?".
	 */
	public static String executeProcedure(java.util.Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure Skill4LevelValue!");
			// A missing or null entity gives an empty label, not "0/?". The warning is logged only
			// when the key is absent altogether.
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		String value = "";
		// Each branch fetches the capability again, and an entity without it is read from a fresh
		// PlayerVariables. The match is exact and case-sensitive, so "CORE2" falls through to "?".
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceString.equals("core1")) {
			// The value is rounded before display. For example, a TempValue4 of 1.6 with core1
			// gives "2/2".
			value = (Math.round(
					(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).TempValue4)) + ("/2");
		} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceString.equals("core2")) {
			// Math.round returns a long, so the label has no decimal point and halves round up:
			// 3.5 with core2 gives "4/4". The count is not held to the max, so 9 with core4 gives
			// "9/8".
			value = (Math.round(
					(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).TempValue4)) + ("/4");
		} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceString.equals("core3")) {
			value = (Math.round(
					(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).TempValue4)) + ("/6");
		} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceString.equals("core4")) {
			value = (Math.round(
					(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).TempValue4)) + ("/8");
		} else {
			// After MakeResetProcedure, RaceString is "" and TempValue4 is 0, so the label reads
			// "0/?".
			value = (Math.round(
					(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).TempValue4)) + ("/?");
		}
		return value;
	}
}
