/*
 * Builds a one-section Forge config spec for the Troll race with one boolean, TROLLALLOW,
 * defaulting to true, that allows or bars picking it.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class TrollCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> TROLLALLOW;

	static {
		BUILDER.push("Troll");
		TROLLALLOW = BUILDER.comment("Whether players may select the Troll race. Default: true").define("TROLLALLOW", true);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
