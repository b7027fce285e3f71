/*
 * Declares a boolean game rule named "raceGriefing" in the player category with a default of true;
 * its key is created when the class loads.
 */
package mc.sayda.creraces.world;

import java.lang.reflect.Method;

import mc.sayda.creraces.CreracesModElements;

import net.minecraft.world.GameRules;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

@CreracesModElements.ModElement.Tag
public class RaceGriefingGameRule extends CreracesModElements.ModElement {
	public static final GameRules.RuleKey<GameRules.BooleanValue> gamerule = GameRules.func_234903_a_("raceGriefing",
			GameRules.Category.PLAYER, create(true));

	public RaceGriefingGameRule(CreracesModElements instance) {
		super(instance, 1697);
	}

	/**
	 * Builds the rule type by reflectively calling a non-public static BooleanValue factory with
	 * the default. On any failure it prints the stack trace and returns null, and the rule key
	 * then receives that null.
	 */
	public static GameRules.RuleType<GameRules.BooleanValue> create(boolean defaultValue) {
		try {
			Method createGameruleMethod = ObfuscationReflectionHelper
					.findMethod(GameRules.BooleanValue.class, "func_223568_b", new Class[] { boolean.class });
			createGameruleMethod.setAccessible(true);
			return (GameRules.RuleType<GameRules.BooleanValue>) createGameruleMethod.invoke(null, defaultValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
