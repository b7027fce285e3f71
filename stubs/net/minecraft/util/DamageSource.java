// Stand-in for the host (Minecraft 1.16.5): a kind of damage, named by its type.
package net.minecraft.util;

public class DamageSource {
	public static final DamageSource field_191291_g = new DamageSource("cramming");
	public static final DamageSource field_76376_m = new DamageSource("magic");
	public final String field_76373_n;

	public DamageSource(String type) {
		this.field_76373_n = type;
	}

	public String func_76355_l() {
		return field_76373_n;
	}
}
