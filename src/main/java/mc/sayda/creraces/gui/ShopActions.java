package mc.sayda.creraces.gui;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.item.Core1Item;
import mc.sayda.creraces.item.Core2Item;
import mc.sayda.creraces.item.Core3Item;
import mc.sayda.creraces.item.Core4Item;
import mc.sayda.creraces.procedures.GolemAttributeUpdateProcedure;
import mc.sayda.creraces.procedures.GolemAttributesProcedure;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;

/**
 * What the shop and golem screens' buttons do besides opening a screen. As with GuiActions, the buttons call these on
 * the client and the server; only the server's call acts.
 */
public class ShopActions {
	/** Opens the shop page after (step 1) or before (step -1) the given one: the item shop, then the 14 item pages. */
	public static void page(Entity entity, int x, int y, int z, ContainerType<?> current, int step) {
		List<ContainerType<?>> pages = Arrays.asList(ItemShopGUIGui.containerType, AncientKeyShopGUIGui.containerType,
				AncientShardShopGUIGui.containerType, BattleAxeShopGUIGui.containerType, BrokenBladeShopGUIGui.containerType,
				CrystalRoseShopGUIGui.containerType, CursedTomeShopGUIGui.containerType, DevilTearShopGUIGui.containerType,
				HellfireOrbShopGUIGui.containerType, MagmaRodShopGUIGui.containerType, MysteriousDeviceShopGUIGui.containerType,
				PlasmaWandShopGUIGui.containerType, RohansCandleShopGUIGui.containerType, ScorpionChainShopGUIGui.containerType,
				VoidTearShopGUIGui.containerType);
		GuiActions.open(entity, x, y, z, pages.get(Math.floorMod(pages.indexOf(current) + step, pages.size())));
	}

	/**
	 * Adds the given coins and skill points (a negative amount takes them) to the player's; when either would fall
	 * below zero, nothing changes and the player is told. Returns whether it was done.
	 */
	public static boolean trade(Entity entity, double coins, double skillPoints) {
		if (!(entity instanceof ServerPlayerEntity))
			return false;
		CreracesModVariables.PlayerVariables vars = entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables());
		if (vars.Coins + coins < 0 || vars.SkillPoints + skillPoints < 0) {
			((PlayerEntity) entity).func_146105_b(
					new StringTextComponent(vars.Coins + coins < 0 ? "You don't have enough coins!" : "You don't have enough skill points!"), (false));
			return false;
		}
		vars.Coins += coins;
		vars.SkillPoints += skillPoints;
		vars.syncPlayerVariables(entity);
		return true;
	}

	/**
	 * Raises the given skill of the core in slot 0 of the player's golem screen by one, up to the core's maximum (2, 4,
	 * 6 and 8 for cores 1 to 4), then updates the player's golem values and attributes from the core.
	 */
	public static void raiseGolemSkill(Entity entity, String skill) {
		if (!(entity instanceof ServerPlayerEntity) || !(((PlayerEntity) entity).field_71070_bA instanceof GolemGUIGui.GuiContainerMod))
			return;
		ItemStack core = ((GolemGUIGui.GuiContainerMod) ((PlayerEntity) entity).field_71070_bA).get().get(0).func_75211_c();
		Item item = core.func_77973_b();
		double max = item == Core1Item.block ? 2 : item == Core2Item.block ? 4 : item == Core3Item.block ? 6 : item == Core4Item.block ? 8 : 0;
		if (core.func_196082_o().func_74769_h(skill) < max)
			core.func_196082_o().func_74780_a(skill, core.func_196082_o().func_74769_h(skill) + 1);
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("world", entity.field_70170_p);
		dependencies.put("entity", entity);
		GolemAttributeUpdateProcedure.executeProcedure(dependencies);
		GolemAttributesProcedure.executeProcedure(dependencies);
	}
}
