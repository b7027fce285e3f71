/*
 * Defines a Forge config spec with five booleans in one Creraces section: HUMANALLOW and
 * RACEFRIENDLY default to true, while DAMAGEBLOCKER, COLDSWEAT and SAFEMODE default to false, so
 * those three features stay off unless switched on.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class CreracesCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> HUMANALLOW;
	public static final ForgeConfigSpec.ConfigValue<Boolean> RACEFRIENDLY;
	public static final ForgeConfigSpec.ConfigValue<Boolean> DAMAGEBLOCKER;
	public static final ForgeConfigSpec.ConfigValue<Boolean> COLDSWEAT;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SAFEMODE;

	static {
		BUILDER.push("Creraces");
		HUMANALLOW = BUILDER.comment("Whether players may select the Human race. Default: true").define("HUMANALLOW", true);
		RACEFRIENDLY = BUILDER.comment("Whether mobs in a race's friendly tag (creraces:<race>_friendly) drop players of that race as their target. Default: true").define("RACEFRIENDLY", true);
		DAMAGEBLOCKER = BUILDER.comment("Whether thorns also poison their attacker, and toxic surprise skips its unsourced damage, its poison and its cloud. Default: false").define("DAMAGEBLOCKER", false);
		COLDSWEAT = BUILDER.comment("Whether Dragonborn players get the cold_sweat:insulated effect (needs the Cold Sweat mod). Default: false").define("COLDSWEAT", false);
		SAFEMODE = BUILDER.comment("Whether race art marked for safe mode is covered by a censor bar. Default: false").define("SAFEMODE", false);
		BUILDER.pop();
		// build must follow pop and every define call, since a key defined on BUILDER after this
		// line would not be part of SPEC.
		SPEC = BUILDER.build();
	}
}
