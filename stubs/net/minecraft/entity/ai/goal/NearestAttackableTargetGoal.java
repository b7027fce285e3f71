// Stand-in for the host (Minecraft 1.16.5): makes the nearest living entity of a class within the mob's follow range
// its attack target, and keeps it while it lives and stays in range (line of sight is left out).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	protected final MobEntity field_75299_d;
	private final Class<T> targetClass;
	private LivingEntity nearest;

	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight) {
		this.field_75299_d = mob;
		this.targetClass = targetClass;
	}

	private double range() {
		return field_75299_d.func_110148_a(Attributes.field_233819_b_).func_111126_e();
	}

	public boolean func_75250_a() {
		nearest = null;
		double best = range() * range();
		for (Entity e : field_75299_d.field_70170_p.getEntities().collect(java.util.stream.Collectors.toList()))
			if (e != field_75299_d && targetClass.isInstance(e) && e.func_70089_S() && field_75299_d.func_70068_e(e) <= best) {
				nearest = (LivingEntity) e;
				best = field_75299_d.func_70068_e(e);
			}
		return nearest != null;
	}

	public void func_75249_e() {
		field_75299_d.func_70624_b(nearest);
	}

	public boolean func_75253_b() {
		LivingEntity target = field_75299_d.func_70638_az();
		return target != null && target.func_70089_S() && field_75299_d.func_70068_e(target) <= range() * range();
	}

	public void func_75251_c() {
		field_75299_d.func_70624_b(null);
	}
}
