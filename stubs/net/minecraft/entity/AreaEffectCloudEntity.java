// Stand-in for the host (Minecraft 1.16.5): a cloud that, after its wait time and for its duration, gives the effects
// of its potion every 5 ticks to the living entities within its radius (each again only after the reapplication delay).
package net.minecraft.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Potion;
import net.minecraft.potion.Potions;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Unlike Minecraft's cloud, this one has no custom effects or owner, and its radius and duration
 * never shrink.
 */
public class AreaEffectCloudEntity extends Entity {
	private float radius = 3;
	private int duration = 600, waitTime = 20, reapplicationDelay = 20;
	private Potion potion = Potions.field_185229_a;
	private final Map<Entity, Integer> reapplicationDelayMap = new HashMap<>();

	public AreaEffectCloudEntity(EntityType<? extends AreaEffectCloudEntity> type, World world) {
		super(type, world);
	}

	protected void func_70037_a(CompoundNBT nbt) {
		field_70173_aa = nbt.func_74762_e("Age");
		duration = nbt.func_74762_e("Duration");
		waitTime = nbt.func_74762_e("WaitTime");
		reapplicationDelay = nbt.func_74762_e("ReapplicationDelay");
		radius = nbt.func_74760_g("Radius");
		if (nbt.func_74764_b("Potion"))
			potion = Potion.func_185168_a(nbt.func_74779_i("Potion"));
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70170_p.field_72995_K)
			return;
		if (field_70173_aa >= waitTime + duration) {
			func_70106_y();
			return;
		}
		if (field_70173_aa < waitTime || field_70173_aa % 5 != 0)
			return;
		reapplicationDelayMap.values().removeIf(until -> field_70173_aa >= until);
		List<EffectInstance> effects = potion.func_185170_a();
		if (effects.isEmpty()) {
			reapplicationDelayMap.clear();
			return;
		}
		double x = func_226277_ct_(), y = func_226278_cu_(), z = func_226281_cx_();
		for (LivingEntity entity : field_70170_p.func_175647_a(LivingEntity.class, new AxisAlignedBB(x - radius, y - 3, z - radius, x + radius, y + 0.5,
				z + radius), null)) {
			double dx = entity.func_226277_ct_() - x, dz = entity.func_226281_cx_() - z;
			if (reapplicationDelayMap.containsKey(entity) || entity.func_226278_cu_() + entity.func_213302_cg() < y || dx * dx + dz * dz > radius * radius)
				continue;
			reapplicationDelayMap.put(entity, field_70173_aa + reapplicationDelay);
			for (EffectInstance effect : effects)
				entity.func_195064_c(new EffectInstance(effect.func_188419_a(), effect.func_76459_b(), effect.func_76458_c()));
		}
	}
}
