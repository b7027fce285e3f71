/*
 * Builds a Forge config spec with one Golem section holding a single true-by-default switch,
 * GOLEMALLOW, that decides whether the Golem race can be chosen.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class GolemCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> GOLEMALLOW;

	static {
		BUILDER.push("Golem");
		GOLEMALLOW = BUILDER.comment("Whether players may select the Golem race. Default: true").define("GOLEMALLOW", true);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
