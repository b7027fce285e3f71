/*
 * Builds one Forge config spec whose Nymph section carries four separate true-by-default switches,
 * one each for the Oread, Naiad, Dryad and Aurai races, so each of these races can be allowed or
 * barred on its own.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class NymphCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> OREADALLOW;
	public static final ForgeConfigSpec.ConfigValue<Boolean> NAIADALLOW;
	public static final ForgeConfigSpec.ConfigValue<Boolean> DRYADALLOW;
	public static final ForgeConfigSpec.ConfigValue<Boolean> AURAIALLOW;

	static {
		// All four keys share this one section, so in the config file they sit side by side under
		// Nymph rather than under their own race names.
		BUILDER.push("Nymph");
		OREADALLOW = BUILDER.comment("Whether players may select the Oread race. Default: true").define("OREADALLOW", true);
		NAIADALLOW = BUILDER.comment("Whether players may select the Naiad race. Default: true").define("NAIADALLOW", true);
		DRYADALLOW = BUILDER.comment("Whether players may select the Dryad race. Default: true").define("DRYADALLOW", true);
		AURAIALLOW = BUILDER.comment("Whether players may select the Aurai race. Default: true").define("AURAIALLOW", true);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
