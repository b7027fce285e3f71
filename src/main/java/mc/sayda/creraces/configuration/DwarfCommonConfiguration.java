/*
 * Defines a Forge config spec with one boolean, DWARFALLOW, in the Dwarf section, defaulting to
 * true; SPEC is built once when the class loads.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class DwarfCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> DWARFALLOW;

	static {
		BUILDER.push("Dwarf");
		DWARFALLOW = BUILDER.comment("Whether players may select the Dwarf race. Default: true").define("DWARFALLOW", true);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
