/*
 * Defines a Forge config spec with two sections, CR1 and CR2, each holding the same eight keys: a
 * data-pack namespace string, three booleans that default to false, and four double cooldowns.
 * Both sections share one BUILDER and are closed before SPEC is built once at class load.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class CustomRacesConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<String> CR1DATAPACK;
	public static final ForgeConfigSpec.ConfigValue<Boolean> CR1ONTICK;
	public static final ForgeConfigSpec.ConfigValue<Boolean> CR1NOFALLDAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Boolean> CR1INWATER;
	public static final ForgeConfigSpec.ConfigValue<Double> CR1A1;
	public static final ForgeConfigSpec.ConfigValue<Double> CR1A2;
	public static final ForgeConfigSpec.ConfigValue<Double> CR1A3;
	public static final ForgeConfigSpec.ConfigValue<Double> CR1A4;
	public static final ForgeConfigSpec.ConfigValue<String> CR2DATAPACK;
	public static final ForgeConfigSpec.ConfigValue<Boolean> CR2ONTICK;
	public static final ForgeConfigSpec.ConfigValue<Boolean> CR2NOFALLDAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Boolean> CR2INWATER;
	public static final ForgeConfigSpec.ConfigValue<Double> CR2A1;
	public static final ForgeConfigSpec.ConfigValue<Double> CR2A2;
	public static final ForgeConfigSpec.ConfigValue<Double> CR2A3;
	public static final ForgeConfigSpec.ConfigValue<Double> CR2A4;

	static {
		BUILDER.push("CR1");
		// The default namespace differs per section, cr1 here and cr2 below, so the two custom
		// races do not point at the same data pack unless configured to.
		CR1DATAPACK = BUILDER.comment("Namespace of the data pack that holds custom race 1's functions (<namespace>:on_tick, in_water, ability_1 to ability_4). Default: cr1").define("CR1DATAPACK", "cr1");
		CR1ONTICK = BUILDER.comment("Whether <namespace>:on_tick runs for custom race 1 players on every call of the race tick. Default: false").define("CR1ONTICK", false);
		CR1NOFALLDAMAGE = BUILDER.comment("Whether custom race 1 players take no fall damage. Default: false").define("CR1NOFALLDAMAGE", false);
		CR1INWATER = BUILDER.comment("Whether <namespace>:in_water runs for custom race 1 players while they are in water. Default: false").define("CR1INWATER", false);
		// These cooldowns use define rather than defineInRange, so any double is accepted,
		// including zero or negative values; only the type is fixed by the 60.0 default.
		CR1A1 = BUILDER.comment("Cooldown set into A1CD when ability_1 (first skill of slot 1) is used. Default: 60.0").define("CR1A1", 60.0);
		CR1A2 = BUILDER.comment("Cooldown set into A2CD when ability_2 (first skill of slot 2) is used. Default: 20.0").define("CR1A2", 20.0);
		CR1A3 = BUILDER.comment("Cooldown set into A1CD when ability_3 (second skill of slot 1) is used. Default: 60.0").define("CR1A3", 60.0);
		CR1A4 = BUILDER.comment("Cooldown set into A2CD when ability_4 (second skill of slot 2) is used. Default: 20.0").define("CR1A4", 20.0);
		BUILDER.pop();
		// CR1 is popped before CR2 is pushed, which makes CR2 a sibling section; without the pop
		// its keys would be nested under CR1.
		BUILDER.push("CR2");
		CR2DATAPACK = BUILDER.comment("Namespace of the data pack that holds custom race 2's functions (<namespace>:on_tick, in_water, ability_1 to ability_4). Default: cr2").define("CR2DATAPACK", "cr2");
		CR2ONTICK = BUILDER.comment("Whether <namespace>:on_tick runs for custom race 2 players on every call of the race tick. Default: false").define("CR2ONTICK", false);
		CR2NOFALLDAMAGE = BUILDER.comment("Whether custom race 2 players take no fall damage. Default: false").define("CR2NOFALLDAMAGE", false);
		CR2INWATER = BUILDER.comment("Whether <namespace>:in_water runs for custom race 2 players while they are in water. Default: false").define("CR2INWATER", false);
		CR2A1 = BUILDER.comment("Cooldown set into A1CD when ability_1 (first skill of slot 1) is used. Default: 60.0").define("CR2A1", 60.0);
		CR2A2 = BUILDER.comment("Cooldown set into A2CD when ability_2 (first skill of slot 2) is used. Default: 20.0").define("CR2A2", 20.0);
		CR2A3 = BUILDER.comment("Cooldown set into A1CD when ability_3 (second skill of slot 1) is used. Default: 60.0").define("CR2A3", 60.0);
		CR2A4 = BUILDER.comment("Cooldown set into A2CD when ability_4 (second skill of slot 2) is used. Default: 20.0").define("CR2A4", 20.0);
		BUILDER.pop();
		// build runs after both sections are popped, so SPEC holds all sixteen keys; a key defined
		// later would be left out.
		SPEC = BUILDER.build();
	}
}
