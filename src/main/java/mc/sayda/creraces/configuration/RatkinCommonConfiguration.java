/*
 * Builds the Ratkin section of a Forge config spec. It holds the race's selection switch, four
 * ability cooldowns split between two slots, the cooldown between venom stacks and the venom
 * damage factor. Each is a static ConfigValue created once when the class loads.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class RatkinCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> RATKINALLOW;
	public static final ForgeConfigSpec.ConfigValue<Double> RATKINA1;
	public static final ForgeConfigSpec.ConfigValue<Double> RATKINA2;
	public static final ForgeConfigSpec.ConfigValue<Double> RATKINA3;
	public static final ForgeConfigSpec.ConfigValue<Double> RATKINA4;
	public static final ForgeConfigSpec.ConfigValue<Double> RATKINPASSIVE;
	public static final ForgeConfigSpec.ConfigValue<Double> RATVENOM;

	static {
		BUILDER.push("Ratkin");
		RATKINALLOW = BUILDER.comment("Whether players may select the Ratkin race. Default: true").define("RATKINALLOW", true);
		// These are plain defines with no range, so any double passes, negative values included; a
		// whole number written without a decimal point is read as an integer, not a double, and
		// fails the type check.
		RATKINA1 = BUILDER.comment("Cooldown set into A1CD when the ratkin's first slot 1 skill is used. Default: 60.0").define("RATKINA1", 60.0);
		RATKINA2 = BUILDER.comment("Cooldown set into A2CD when the ratkin's first slot 2 skill is used. Default: 20.0").define("RATKINA2", 20.0);
		RATKINA3 = BUILDER.comment("Cooldown set into A1CD when the ratkin's second slot 1 skill is used. Default: 60.0").define("RATKINA3", 60.0);
		RATKINA4 = BUILDER.comment("Cooldown set into A2CD when the ratkin's second slot 2 skill is used. Default: 20.0").define("RATKINA4", 20.0);
		RATKINPASSIVE = BUILDER.comment("Cooldown between two rat venom stacks from one ratkin (PCD, then PassiveCooldown). Default: 20.0").define("RATKINPASSIVE", 20.0);
		RATVENOM = BUILDER.comment("Rat venom damage per amplifier level, added to 0.2 per hit. Default: 0.5").define("RATVENOM", 0.5);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
