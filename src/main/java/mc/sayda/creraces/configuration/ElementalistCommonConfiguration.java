/*
 * Defines a Forge config spec with one boolean, ELEMENTALISTALLOW, in the Elementalist section,
 * defaulting to true; SPEC is built once when the class loads.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class ElementalistCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> ELEMENTALISTALLOW;

	static {
		BUILDER.push("Elementalist");
		ELEMENTALISTALLOW = BUILDER.comment("Whether players may select the Elementalist race. Default: true").define("ELEMENTALISTALLOW", true);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
