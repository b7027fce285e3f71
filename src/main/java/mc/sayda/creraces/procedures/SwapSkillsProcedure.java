/*
 * Advances a player's SkillSelect value one step through a cycle whose length depends on their
 * RaceRanking, then tells the player which skill pair is now active. Ranking 1 toggles between 0
 * and 1, ranking 2 cycles 0, 1, 2 and ranking 3 cycles 0, 1, 2, 3, each wrapping back to 0. Every
 * change is written into the entity's player-variables capability and synced with
 * syncPlayerVariables before the message is sent. Any other ranking, or a SkillSelect outside the
 * cycle for that ranking, leaves everything unchanged and sends nothing.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

/**
 * Holds no state of its own; everything it reads and writes lives in the entity's capability.
 */
public class SwapSkillsProcedure {

	/**
	 * Expects the acting entity under the "entity" key; no other key is read.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A key that is present but mapped to null returns without a warning; only a missing
			// key is logged.
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure SwapSkills!");
			return;
		}
		// The cast throws ClassCastException if the value stored under "entity" is not an Entity.
		Entity entity = (Entity) dependencies.get("entity");
		// Each test reads the capability again; when the entity has none, orElse supplies a fresh
		// PlayerVariables so the comparison still has values to check, though the ifPresent writes
		// below then do nothing.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).RaceRanking == 1) {
			// Because the branches form an else-if chain, once SkillSelect is set to 1 here the
			// SkillSelect == 1 test is never evaluated, so one call moves exactly one step;
			// separate ifs would cascade, taking 0 to 1 and straight back to 0.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 0) {
				{
					// Held in a local so the lambda below captures a fixed value.
					double _setval = 1;
					// The write and the sync happen together inside ifPresent, so without the
					// capability neither happens.
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((CreracesModVariables.PlayerVariables) capability).SkillSelect = _setval;
						((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				// The message is sent only when the world is not the client side, so it comes from
				// the server side.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7fSkills A3 & A4 Active!"), (true));
				}
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 1) {
				{
					// Ranking 1 wraps here: 1 goes back to 0, reporting A1 & A2.
					double _setval = 0;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((CreracesModVariables.PlayerVariables) capability).SkillSelect = _setval;
						((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7fSkills A1 & A2 Active!"), (true));
				}
			}
		} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).RaceRanking == 2) {
			// Ranking 2 walks 0 to 1 to 2 and back to 0; the pair shown is A(2n+1) & A(2n+2) for
			// the new value n, so n = 2 gives A5 & A6.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 0) {
				{
					double _setval = 1;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((CreracesModVariables.PlayerVariables) capability).SkillSelect = _setval;
						((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7fSkills A3 & A4 Active!"), (true));
				}
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 1) {
				{
					// Mid-cycle step for ranking 2: 1 becomes 2.
					double _setval = 2;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((CreracesModVariables.PlayerVariables) capability).SkillSelect = _setval;
						((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7fSkills A5 & A6 Active!"), (true));
				}
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 2) {
				{
					// Last step for ranking 2 wraps 2 back to 0.
					double _setval = 0;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((CreracesModVariables.PlayerVariables) capability).SkillSelect = _setval;
						((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7fSkills A1 & A2 Active!"), (true));
				}
			}
		} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).RaceRanking == 3) {
			// Ranking 3 has the longest cycle, four values 0 to 3, so it is the only ranking whose
			// messages reach A7 & A8.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 0) {
				{
					double _setval = 1;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((CreracesModVariables.PlayerVariables) capability).SkillSelect = _setval;
						((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7fSkills A3 & A4 Active!"), (true));
				}
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 1) {
				{
					double _setval = 2;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((CreracesModVariables.PlayerVariables) capability).SkillSelect = _setval;
						((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7fSkills A5 & A6 Active!"), (true));
				}
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 2) {
				{
					// With n = 3 the formula gives A7 & A8, matching the message below.
					double _setval = 3;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((CreracesModVariables.PlayerVariables) capability).SkillSelect = _setval;
						((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7fSkills A7 & A8 Active!"), (true));
				}
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 3) {
				{
					// 3 wraps to 0 for ranking 3, closing its four-step cycle.
					double _setval = 0;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((CreracesModVariables.PlayerVariables) capability).SkillSelect = _setval;
						((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				// Same server-side check as above; the message repeats the one sent for value 0 in
				// every ranking.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7fSkills A1 & A2 Active!"), (true));
				}
			}
		}
	}
}
