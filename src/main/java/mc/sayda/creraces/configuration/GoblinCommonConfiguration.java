/*
 * Builds the Goblin section of a Forge common config spec: a true-by-default switch for choosing
 * the race and three cooldown lengths. The spec is built once when the class loads, and callers
 * read each value through its static ConfigValue field.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class GoblinCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> GOBLINALLOW;
	public static final ForgeConfigSpec.ConfigValue<Double> GOBLINA1;
	public static final ForgeConfigSpec.ConfigValue<Double> GOBLINA2;
	public static final ForgeConfigSpec.ConfigValue<Double> GOBLINA4;

	static {
		// Every define between this push and the pop below is keyed under the Goblin section;
		// BUILDER is declared above this block, so it already exists here.
		BUILDER.push("Goblin");
		GOBLINALLOW = BUILDER.comment("Whether players may select the Goblin race. Default: true").define("GOBLINALLOW", true);
		GOBLINA1 = BUILDER.comment("Cooldown set into A1CD when the goblin's snatch (slot 1) is used. Default: 60.0").define("GOBLINA1", 60.0);
		GOBLINA2 = BUILDER.comment("Cooldown set into A2CD when the goblin's first slot 2 skill is used. Default: 20.0").define("GOBLINA2", 20.0);
		GOBLINA4 = BUILDER.comment("Cooldown set into A2CD when the goblin's second slot 2 skill is used. Default: 20.0").define("GOBLINA4", 20.0);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
