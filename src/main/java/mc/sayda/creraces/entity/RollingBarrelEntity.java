/*
 * Defines a plain creature type for the rolling barrel with a 0.6 by 0.8 hitbox and no behaviour
 * of its own. The constructor hooks its renderer's model handler and its attribute handler onto
 * the mod event bus, and initElements queues the type for registration.
 */
package mc.sayda.creraces.entity;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.entity.renderer.RollingBarrelRenderer;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Mod element for creraces:rolling_barrel, a barrel that rolls.
 */
@CreracesModElements.ModElement.Tag
public class RollingBarrelEntity extends CreracesModElements.ModElement {
	/**
	 * Public and static so other code can spawn the type through this reference; its id is
	 * rolling_barrel.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.func_220321_a(0.6f, 0.8f)).func_206830_a("rolling_barrel").setRegistryName("rolling_barrel");
	public RollingBarrelEntity(CreracesModElements instance) {
		super(instance, 1607);
		// Both handlers go on the mod event bus, where the model and attribute events are posted
		// while the mod loads.
		FMLJavaModLoadingContext.get().getModEventBus().register(new RollingBarrelRenderer.ModelRegisterHandler());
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
			// Movement speed 0.3, health 10, no armor and 0 attack damage, so it deals no melee
			// harm.
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 0);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	/**
	 * Only the constructor is defined; movement and goals are whatever CreatureEntity provides.
	 */
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
