/*
 * Defines the tier 2 tameable turret, which stays put, targets monsters and shoots its own arrow
 * type, together with that arrow. The constructor registers the tier 2 renderer's model handler
 * and the attribute handler, and initElements queues both types. Its stats, goals, aim and turret
 * procedures match tier 1; only the types, ids and renderer differ.
 */
package mc.sayda.creraces.entity;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.entity.renderer.GoblinTurretTier2Renderer;
import mc.sayda.creraces.procedures.GoblinTurretAttackProcedure;
import mc.sayda.creraces.procedures.GoblinTurretTickProcedure;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Mod element for creraces:goblin_turret_tier_2, the twin-barrelled turret, and the projectile it shoots.
 */
@CreracesModElements.ModElement.Tag
public class GoblinTurretTier2Entity extends CreracesModElements.ModElement {
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.func_220321_a(0.6f, 0.8f)).func_206830_a("goblin_turret_tier_2").setRegistryName("goblin_turret_tier_2");
	/**
	 * A separate MISC projectile type with a 0.5 hitbox; unlike tier 1 its class is private, so no
	 * other turret can reuse it.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletgoblin_turret_tier_2").setRegistryName("entitybulletgoblin_turret_tier_2");
	public GoblinTurretTier2Entity(CreracesModElements instance) {
		super(instance, 1602);
		FMLJavaModLoadingContext.get().getModEventBus().register(new GoblinTurretTier2Renderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The arrow type is registered alongside the turret because every shot spawns one.
		elements.entities.add(() -> arrow);
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			// Speed 0 roots it; 20 health, 0 armor, 3 attack damage.
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends TameableEntity implements IRangedAttackMob {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			return null;
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priority 1 target search over any MonsterEntity, not requiring line of sight.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, MonsterEntity.class, false));
			// Fires at most every 20 ticks once a target is within 10 blocks; the 1.25 speed
			// factor has no effect at speed 0.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10));
		}

		@Override
		public void func_70030_z() {
			// Base tick first, then the shared tick procedure with this turret under the key
			// entity.
			super.func_70030_z();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GoblinTurretTickProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * Invoked by RangedAttackGoal through IRangedAttackMob; flval goes unused and the attack
		 * procedure is handed an empty map.
		 */
		public void func_82196_d(LivingEntity target, float flval) {
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				GoblinTurretAttackProcedure.executeProcedure($_dependencies);
			}
			ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, this, this.field_70170_p);
			// The target's feet height plus its eye height, minus 1.1, gives the aim point.
			double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
			double d1 = target.func_226277_ct_() - this.func_226277_ct_();
			double d3 = target.func_226281_cx_() - this.func_226281_cx_();
			// Horizontal distance times 0.2 is added to the vertical part to arc the shot, so a
			// target 5 blocks away adds 1.0; speed 1.6, inaccuracy 12.
			entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 1.6F, 12.0F);
			this.field_70170_p.func_217376_c(entityarrow);
		}
	}

	private static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public ItemStack func_184543_l() {
			// Rendered as a vanilla arrow.
			return new ItemStack(Items.field_151032_g);
		}

		@Override
		protected ItemStack func_184550_j() {
			// Pickup gives an empty stack.
			return ItemStack.field_190927_a;
		}
	}
}
