/*
 * Builds a Forge config spec whose Harpy section holds one boolean, HARPYALLOW, defaulting to
 * true; it controls whether players may pick the Harpy race.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class HarpyCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> HARPYALLOW;

	static {
		BUILDER.push("Harpy");
		HARPYALLOW = BUILDER.comment("Whether players may select the Harpy race. Default: true").define("HARPYALLOW", true);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
