package mc.sayda.creraces.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.command.CommandSource;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;

/**
 * Clears the race-bound state of the entity named by the target argument, before setrace gives it a new race: the
 * active skill pair, the ability toggle, both cooldowns and their bases, rage, the passive's stacks and cooldowns,
 * and the values a race keeps (golem core levels and type, ratkin holes). Coins, skill points, stats and the race
 * tallies are left as they are.
 */
public class MakeResetProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure MakeReset!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure MakeReset!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure MakeReset!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure MakeReset!");
			return;
		}
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				CreracesMod.LOGGER.warn("Failed to load dependency arguments for procedure MakeReset!");
			return;
		}
		CommandContext<CommandSource> arguments = (CommandContext<CommandSource>) dependencies.get("arguments");
		Entity target = new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.func_197088_a(arguments, "target");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return null;
			}
		}.getEntity();
		if (target == null)
			return;
		target.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.SkillSelect = 0;
			capability.RaceAbilityToggle = 0;
			capability.A1CD = 0;
			capability.A2CD = 0;
			capability.UltimateCooldown = 0;
			capability.UltimateCooldown2 = 0;
			capability.Rage = 0;
			capability.PassiveStacks = 0;
			capability.PassiveCooldown = 0;
			capability.PCD = 0;
			capability.TempValue1 = 0;
			capability.TempValue2 = 0;
			capability.TempValue3 = 0;
			capability.TempValue4 = 0;
			capability.RaceString = "";
			capability.dx = 0;
			capability.dy = 0;
			capability.dz = 0;
			capability.px = 0;
			capability.py = 0;
			capability.pz = 0;
			capability.syncPlayerVariables(target);
		});
	}
}
