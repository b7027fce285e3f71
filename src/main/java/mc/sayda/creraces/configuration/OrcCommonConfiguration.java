/*
 * Builds a Forge config spec with a single Orc section holding ORCALLOW, a boolean defaulting to
 * true that decides whether the Orc race is selectable.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class OrcCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> ORCALLOW;

	static {
		BUILDER.push("Orc");
		ORCALLOW = BUILDER.comment("Whether players may select the Orc race. Default: true").define("ORCALLOW", true);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
