/*
 * Registers a small tameable creature type, gives it fixed base attributes through Forge's
 * attribute-creation event and makes it target monsters. The constructor hooks the attribute
 * handler onto the mod event bus, and initElements hands the type to the shared element list for
 * registration. The type needs its attribute map before any instance is created.
 */
package mc.sayda.creraces.entity;

import mc.sayda.creraces.CreracesModElements;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Mod element for creraces:babomb, the bomb minion the goblin's ability spawns, tames and gives to the caster.
 */
@CreracesModElements.ModElement.Tag
public class BabombEntity extends CreracesModElements.ModElement {
	/**
	 * Built once at class load with a 0.6 by 0.6 hitbox and the id babomb; it is public and static
	 * so code elsewhere can spawn this type.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.func_220321_a(0.6f, 0.6f)).func_206830_a("babomb").setRegistryName("babomb");
	public BabombEntity(CreracesModElements instance) {
		super(instance, 1604);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the vanilla mob defaults, then sets movement speed 0.3, max health 10,
			// armor 0 and attack damage 3 before handing the finished map to the event for this
			// type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends TameableEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// A priority 1 target goal over any MonsterEntity; the false argument means the target
			// need not be in sight.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, MonsterEntity.class, false));
		}

		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// Returning null means breeding produces no offspring.
			return null;
		}
	}
}
