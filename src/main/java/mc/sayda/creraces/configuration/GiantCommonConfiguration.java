/*
 * Defines a Forge config spec with one boolean, GIANTALLOW, in the Giant section, defaulting to
 * true; SPEC is built once when the class loads.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class GiantCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> GIANTALLOW;

	static {
		BUILDER.push("Giant");
		GIANTALLOW = BUILDER.comment("Whether players may select the Giant race. Default: true").define("GIANTALLOW", true);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
