/*
 * Punishes an entity whose IsRace is not 6 for using mermaid items. It makes two separate checks,
 * each of which can call func_70097_a with damage 1 and DamageSource.field_191291_g. The first
 * check looks at the given item stack against an item tag. The second looks at the entity's worn
 * armor. A non-mermaid that meets both conditions gets two damage calls in one run.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.item.BlueMermaidArmorItem;
import mc.sayda.creraces.item.GreenMermaidArmorItem;
import mc.sayda.creraces.item.SpecialRaceArmorArmorItem;
import mc.sayda.creraces.item.YellowMermaidArmorItem;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;

public class MermaidAllowProcedure {
	/**
	 * Needs entity and itemstack in the map; a null value returns silently, while an absent key
	 * also logs a warning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure MermaidAllow!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				CreracesMod.LOGGER.warn("Failed to load dependency itemstack for procedure MermaidAllow!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Checks whether the stack's item is in the creraces:mermaid_allow item tag. If the
		// capability is missing, a fresh PlayerVariables supplies IsRace.
		if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("creraces:mermaid_allow")))
				.func_230235_a_(itemstack.func_77973_b())
				&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).IsRace != 6)) {
			(entity).func_70097_a(DamageSource.field_191291_g, 1);
		}
		// Matches Green, Yellow and Blue mermaid armor only in their own slot, plus
		// SpecialRaceArmorArmorItem boots on the feet. A non-living entity yields the empty stack
		// for every slot, so it never matches here. One matching piece is enough, and several
		// matching pieces still give one damage call.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD)
				: ItemStack.field_190927_a)
				.func_77973_b() == GreenMermaidArmorItem.helmet
				|| ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
						: ItemStack.field_190927_a)
								.func_77973_b() == GreenMermaidArmorItem.body
				|| ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS)
						: ItemStack.field_190927_a)
								.func_77973_b() == GreenMermaidArmorItem.legs
				|| ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
						: ItemStack.field_190927_a)
								.func_77973_b() == GreenMermaidArmorItem.boots
				|| ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD)
						: ItemStack.field_190927_a)
								.func_77973_b() == YellowMermaidArmorItem.helmet
				|| ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
						: ItemStack.field_190927_a)
								.func_77973_b() == YellowMermaidArmorItem.body
				|| ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS)
						: ItemStack.field_190927_a)
								.func_77973_b() == YellowMermaidArmorItem.legs
				|| ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
						: ItemStack.field_190927_a)
								.func_77973_b() == YellowMermaidArmorItem.boots
				|| ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD)
						: ItemStack.field_190927_a)
								.func_77973_b() == BlueMermaidArmorItem.helmet
				|| ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
						: ItemStack.field_190927_a)
								.func_77973_b() == BlueMermaidArmorItem.body
				|| ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS)
						: ItemStack.field_190927_a)
								.func_77973_b() == BlueMermaidArmorItem.legs
				|| ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
						: ItemStack.field_190927_a)
								.func_77973_b() == BlueMermaidArmorItem.boots
				|| ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
						: ItemStack.field_190927_a)
								.func_77973_b() == SpecialRaceArmorArmorItem.boots)
				&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).IsRace != 6)) {
			(entity).func_70097_a(DamageSource.field_191291_g, 1);
		}
	}
}
