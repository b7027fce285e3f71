/*
 * Builds a Forge config spec with an Undead section holding only UNDEADALLOW, a boolean defaulting
 * to true that gates selection of the Undead race.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class UndeadCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> UNDEADALLOW;

	static {
		BUILDER.push("Undead");
		UNDEADALLOW = BUILDER.comment("Whether players may select the Undead race. Default: true").define("UNDEADALLOW", true);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
