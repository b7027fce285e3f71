/*
 * Defines a Forge config spec holding one boolean, WOLFMANALLOW, in the Beastmen section with
 * default true; SPEC is built once in the static initializer after the section is closed.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class BeastmenCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> WOLFMANALLOW;

	static {
		BUILDER.push("Beastmen");
		WOLFMANALLOW = BUILDER.comment("Whether players may select the Wolfman race. Default: true").define("WOLFMANALLOW", true);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
