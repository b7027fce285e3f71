/*
 * Builds the Mermaid section of a Forge config spec: a true-by-default switch for choosing the
 * race and one cooldown that defaults to 20.0. Each is a static ConfigValue built once when the
 * class loads.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class MermaidCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> MERMAIDALLOW;
	public static final ForgeConfigSpec.ConfigValue<Double> MERMAIDA2;

	static {
		BUILDER.push("Mermaid");
		MERMAIDALLOW = BUILDER.comment("Whether players may select the Mermaid race. Default: true").define("MERMAIDALLOW", true);
		MERMAIDA2 = BUILDER.comment("Cooldown set into A2CD when the mermaid's slot 2 skill is used. Default: 20.0").define("MERMAIDA2", 20.0);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
