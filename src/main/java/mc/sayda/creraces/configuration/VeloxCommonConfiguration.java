/*
 * Builds a one-section Forge config spec for the Velox race whose only entry, VELOXALLOW, defaults
 * to true and decides whether it is selectable.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class VeloxCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> VELOXALLOW;

	static {
		BUILDER.push("Velox");
		VELOXALLOW = BUILDER.comment("Whether players may select the Velox race. Default: true").define("VELOXALLOW", true);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
