/*
 * Defines a rideable creature type with a 2 by 1.5 hitbox, 20 health and no attack; using it puts
 * the player on board. The constructor registers its attribute handler on the mod event bus, and
 * initElements adds the type to the shared registration list.
 */
package mc.sayda.creraces.entity;

import mc.sayda.creraces.CreracesModElements;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Mod element for creraces:goblin_airship, a vehicle a player boards by using it.
 */
@CreracesModElements.ModElement.Tag
public class GoblinAirshipEntity extends CreracesModElements.ModElement {
	/**
	 * Private, so other code reaches this type only through the element list.
	 */
	private static final EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.func_220321_a(2f, 1.5f)).func_206830_a("goblin_airship").setRegistryName("goblin_airship");
	public GoblinAirshipEntity(CreracesModElements instance) {
		super(instance, 1605);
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
			// Speed 0.3 and 20 health, with attack damage 0, so it deals no melee harm.
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 0);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			super.func_230254_b_(sourceentity, hand);
			sourceentity.func_184220_m(this);
			return ActionResultType.SUCCESS;
		}
	}
}
