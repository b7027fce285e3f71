// Stand-in for the host (Minecraft 1.16.5): the kind and origin of damage; its death message names the victim.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class DamageSource {
	public static final DamageSource field_191291_g = new DamageSource("cramming").func_76348_h();
	public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
	public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h();
	public final String field_76373_n;
	private boolean bypassesArmor;
	private boolean absolute;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	public DamageSource func_76348_h() {
		bypassesArmor = true;
		return this;
	}

	public DamageSource func_151518_m() {
		absolute = true;
		return this;
	}

	public String func_76355_l() {
		return field_76373_n;
	}

	/** The entity that caused the damage (the shooter of an arrow). */
	public Entity func_76346_g() {
		return null;
	}

	/** The entity that dealt the damage directly (the arrow). */
	public Entity func_76364_f() {
		return func_76346_g();
	}

	public ITextComponent func_151519_b(LivingEntity victim) {
		return new TranslationTextComponent("death.attack." + field_76373_n, victim.func_145748_c_());
	}
}
