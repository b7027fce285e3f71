/*
 * Defines a Forge config spec with one boolean, DRAGONBORNALLOW, in the Dragonborn section,
 * defaulting to true; SPEC is built once when the class loads.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class DragonbornCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> DRAGONBORNALLOW;

	static {
		BUILDER.push("Dragonborn");
		DRAGONBORNALLOW = BUILDER.comment("Whether players may select the Dragonborn race. Default: true").define("DRAGONBORNALLOW", true);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
