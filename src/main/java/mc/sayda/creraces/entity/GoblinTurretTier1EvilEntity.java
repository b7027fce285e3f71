/*
 * Defines a hostile turret with zero movement speed that targets players and shoots them with the
 * tier 1 turret's arrow type. It registers only its attribute handler, not a renderer, and queues
 * one entity type. Its tick and attack run the same two turret procedures as the friendly turrets.
 */
package mc.sayda.creraces.entity;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.procedures.GoblinTurretAttackProcedure;
import mc.sayda.creraces.procedures.GoblinTurretTickProcedure;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Mod element for creraces:goblin_turret_tier_1_evil, the hostile tier 1 turret: it shoots players with the tier 1
 * projectile.
 */
@CreracesModElements.ModElement.Tag
public class GoblinTurretTier1EvilEntity extends CreracesModElements.ModElement {
	/**
	 * MONSTER classification and private visibility; the hitbox and the id pattern otherwise
	 * mirror the tier 1 turret.
	 */
	private static final EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.func_220321_a(0.6f, 0.8f)).func_206830_a("goblin_turret_tier_1_evil").setRegistryName("goblin_turret_tier_1_evil");
	public GoblinTurretTier1EvilEntity(CreracesModElements instance) {
		super(instance, 1603);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			// Same stats as the friendly turrets: speed 0, health 20, armor 0, attack damage 3.
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Targets the nearest player instead of monsters, with no line-of-sight requirement;
			// the ranged goal fires at most every 20 ticks within 10 blocks.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false));
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10));
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// Each tick passes this turret to the shared tick procedure after the vanilla base
				// tick.
				GoblinTurretTickProcedure.executeProcedure($_dependencies);
			}
		}

		public void func_82196_d(LivingEntity target, float flval) {
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				// No dependencies are passed to the attack procedure.
				GoblinTurretAttackProcedure.executeProcedure($_dependencies);
			}
			// Builds the tier 1 projectile from GoblinTurretTier1Entity.arrow, so that element's
			// type must be registered for this attack to spawn anything. The aim and arc below
			// match tier 1: 10 blocks of horizontal distance add 2.0 to the vertical part.
			GoblinTurretTier1Entity.ArrowCustomEntity entityarrow = new GoblinTurretTier1Entity.ArrowCustomEntity(GoblinTurretTier1Entity.arrow, this,
					this.field_70170_p);
			double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
			double d1 = target.func_226277_ct_() - this.func_226277_ct_();
			double d3 = target.func_226281_cx_() - this.func_226281_cx_();
			entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 1.6F, 12.0F);
			this.field_70170_p.func_217376_c(entityarrow);
		}
	}
}
