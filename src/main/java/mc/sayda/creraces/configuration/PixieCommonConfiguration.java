/*
 * Builds a one-section Forge config spec for the Pixie race whose only entry, PIXIEALLOW, defaults
 * to true and gates whether players can choose it.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class PixieCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> PIXIEALLOW;

	static {
		BUILDER.push("Pixie");
		PIXIEALLOW = BUILDER.comment("Whether players may select the Pixie race. Default: true").define("PIXIEALLOW", true);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
