// Stand-in for the host (Minecraft 1.16.5): an arrow. Shot from its shooter's eyes, each tick it flies by its motion
// (slowed by the air and pulled down); the first living entity (not its shooter) whose box, grown by 0.3, lies on
// that path takes damage of the arrow's speed times its damage, rounded up, as arrow damage, and the arrow is gone.
// Blocks don't stop it here; it is gone once below the world.
package net.minecraft.entity.projectile;

import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	private static final Random RAND = new Random();
	private Entity shooter;
	private double damage = 2.0;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, world);
		this.shooter = shooter;
		func_70107_b(shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_());
	}

	public Entity func_234616_v_() {
		return shooter;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double func_70242_d() {
		return damage;
	}

	protected abstract ItemStack func_184550_j();

	/** Sets off in the direction given, at the velocity given, spread by the inaccuracy. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		func_213293_j((x / length + RAND.nextGaussian() * 0.0075 * inaccuracy) * velocity, (y / length + RAND.nextGaussian() * 0.0075 * inaccuracy) * velocity,
				(z / length + RAND.nextGaussian() * 0.0075 * inaccuracy) * velocity);
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70170_p.field_72995_K)
			return;
		Vector3d m = func_213322_ci();
		double x = func_226277_ct_(), y = func_226278_cu_(), z = func_226281_cx_();
		LivingEntity hit = null;
		double nearest = 1;
		for (Entity e : field_70170_p.getEntities().collect(Collectors.toList())) {
			if (!(e instanceof LivingEntity) || e == shooter || !e.func_70089_S())
				continue;
			double w = e.func_213311_cf() / 2 + 0.3, h = e.func_213302_cg();
			double t = entry(x, y, z, m, e.func_226277_ct_() - w, e.func_226278_cu_() - 0.3, e.func_226281_cx_() - w, e.func_226277_ct_() + w,
					e.func_226278_cu_() + h + 0.3, e.func_226281_cx_() + w);
			if (t < nearest) {
				nearest = t;
				hit = (LivingEntity) e;
			}
		}
		if (hit != null) {
			double speed = Math.sqrt(m.field_72450_a * m.field_72450_a + m.field_72448_b * m.field_72448_b + m.field_72449_c * m.field_72449_c);
			hit.func_70097_a(new IndirectEntityDamageSource("arrow", this, shooter == null ? this : shooter), (float) Math.ceil(speed * damage));
			func_70106_y();
			return;
		}
		func_70107_b(x + m.field_72450_a, y + m.field_72448_b, z + m.field_72449_c);
		func_213293_j(m.field_72450_a * 0.99, m.field_72448_b * 0.99 - 0.05, m.field_72449_c * 0.99);
		if (func_226278_cu_() < -64)
			func_70106_y();
	}

	/** Where along the step from (x, y, z) by m (0 to 1) it enters the box, or 1 when it misses it. */
	private static double entry(double x, double y, double z, Vector3d m, double x1, double y1, double z1, double x2, double y2, double z2) {
		double[] from = {x, y, z}, d = {m.field_72450_a, m.field_72448_b, m.field_72449_c}, min = {x1, y1, z1}, max = {x2, y2, z2};
		double enter = 0, exit = 1;
		for (int i = 0; i < 3; i++) {
			if (d[i] == 0) {
				if (from[i] < min[i] || from[i] > max[i])
					return 1;
				continue;
			}
			double a = (min[i] - from[i]) / d[i], b = (max[i] - from[i]) / d[i];
			enter = Math.max(enter, Math.min(a, b));
			exit = Math.min(exit, Math.max(a, b));
		}
		return enter <= exit ? enter : 1;
	}
}
