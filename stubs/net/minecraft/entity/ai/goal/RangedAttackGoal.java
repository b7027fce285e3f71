// Stand-in for the host (Minecraft 1.16.5): a ranged mob looks at its attack target and attacks it once every
// interval ticks (moving into range and line of sight are left out).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class RangedAttackGoal extends Goal {
	private final MobEntity entityHost;
	private final IRangedAttackMob rangedAttackEntityHost;
	private final int attackInterval;
	private final float maxAttackDistance;
	private LivingEntity attackTarget;
	private int rangedAttackTime = -1;

	/**
	 * The move speed is ignored here and the mob never moves, unlike Minecraft's goal, which walks
	 * the mob toward its target.
	 */
	public RangedAttackGoal(IRangedAttackMob attacker, double moveSpeed, int attackInterval, float maxAttackDistance) {
		this.rangedAttackEntityHost = attacker;
		this.entityHost = (MobEntity) attacker;
		this.attackInterval = attackInterval;
		this.maxAttackDistance = maxAttackDistance;
	}

	public boolean func_75250_a() {
		LivingEntity target = entityHost.func_70638_az();
		if (target == null || !target.func_70089_S())
			return false;
		attackTarget = target;
		return true;
	}

	public void func_75251_c() {
		attackTarget = null;
		rangedAttackTime = -1;
	}

	public void func_75246_d() {
		double dx = attackTarget.func_226277_ct_() - entityHost.func_226277_ct_(), dz = attackTarget.func_226281_cx_() - entityHost.func_226281_cx_();
		double dy = attackTarget.func_226278_cu_() + attackTarget.func_70047_e() - entityHost.func_226278_cu_() - entityHost.func_70047_e();
		entityHost.field_70759_as = (float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90;
		entityHost.field_70125_A = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180 / Math.PI);
		float f = (float) Math.sqrt(entityHost.func_70068_e(attackTarget)) / maxAttackDistance;
		if (--rangedAttackTime == 0) {
			rangedAttackEntityHost.func_82196_d(attackTarget, Math.max(0.1F, Math.min(1.0F, f)));
			// Minecraft's goal sets the next wait between a minimum and a maximum interval, scaled
			// by distance to the target. This stub always waits the same interval.
			rangedAttackTime = attackInterval;
		} else if (rangedAttackTime < 0) {
			rangedAttackTime = attackInterval;
		}
	}
}
