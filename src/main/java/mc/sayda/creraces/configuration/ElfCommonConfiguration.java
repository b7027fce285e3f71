/*
 * Defines a Forge config spec with one boolean, ELFALLOW, in the Elf section, defaulting to true;
 * SPEC is built once when the class loads.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class ElfCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> ELFALLOW;

	static {
		BUILDER.push("Elf");
		ELFALLOW = BUILDER.comment("Whether players may select the Elf race. Default: true").define("ELFALLOW", true);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
