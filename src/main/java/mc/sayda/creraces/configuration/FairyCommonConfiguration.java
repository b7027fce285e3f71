/*
 * Defines a Forge config spec with six booleans in one Fairy section, one for each fairy race
 * (light, dark, spring, summer, autumn and winter), each defaulting to true; SPEC is built once
 * when the class loads.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class FairyCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> LIGHTFAIRYALLOW;
	public static final ForgeConfigSpec.ConfigValue<Boolean> DARKFAIRYALLOW;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SPRINGFAIRYALLOW;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SUMMERFAIRYALLOW;
	public static final ForgeConfigSpec.ConfigValue<Boolean> AUTUMNFAIRYALLOW;
	public static final ForgeConfigSpec.ConfigValue<Boolean> WINTERFAIRYALLOW;

	static {
		// All six define calls sit between this push and the pop below, so each key is stored
		// under Fairy; a define placed after the pop would land at the top level instead.
		BUILDER.push("Fairy");
		LIGHTFAIRYALLOW = BUILDER.comment("Whether players may select the Light Fairy race. Default: true").define("LIGHTFAIRYALLOW", true);
		DARKFAIRYALLOW = BUILDER.comment("Whether players may select the Dark Fairy race. Default: true").define("DARKFAIRYALLOW", true);
		SPRINGFAIRYALLOW = BUILDER.comment("Whether players may select the Spring Fairy race. Default: true").define("SPRINGFAIRYALLOW", true);
		SUMMERFAIRYALLOW = BUILDER.comment("Whether players may select the Summer Fairy race. Default: true").define("SUMMERFAIRYALLOW", true);
		AUTUMNFAIRYALLOW = BUILDER.comment("Whether players may select the Autumn Fairy race. Default: true").define("AUTUMNFAIRYALLOW", true);
		WINTERFAIRYALLOW = BUILDER.comment("Whether players may select the Winter Fairy race. Default: true").define("WINTERFAIRYALLOW", true);
		BUILDER.pop();
		// build must come last, because keys defined on BUILDER after this line are not part of
		// SPEC.
		SPEC = BUILDER.build();
	}
}
