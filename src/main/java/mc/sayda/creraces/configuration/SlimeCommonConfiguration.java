/*
 * Builds a Forge config spec whose single Slime section holds SLIMEALLOW, a true-by-default switch
 * for whether the Slime race can be chosen.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class SlimeCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SLIMEALLOW;

	static {
		BUILDER.push("Slime");
		SLIMEALLOW = BUILDER.comment("Whether players may select the Slime race. Default: true").define("SLIMEALLOW", true);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
