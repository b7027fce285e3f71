/*
 * Builds a one-section Forge config spec for the Kitsune race, holding a single true-by-default
 * switch, KITSUNEALLOW, that allows or bars choosing that race.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class KitsuneCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> KITSUNEALLOW;

	static {
		BUILDER.push("Kitsune");
		KITSUNEALLOW = BUILDER.comment("Whether players may select the Kitsune race. Default: true").define("KITSUNEALLOW", true);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
