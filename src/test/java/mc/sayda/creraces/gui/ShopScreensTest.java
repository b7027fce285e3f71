/*
 * Drives the shop, converter, golem and rat den menus for a joined player through client clicks
 * and rendered text. The coins, skill points and position fields sit in the player's capability;
 * the tests sync them to the client before opening, so the screens show the same values the server
 * checks. Each shop click takes from one stored value and gives an item or another value, or sends
 * a refusal message when the balance is short. Page buttons move between shop screens in a loop,
 * and the golem menu writes skill levels into the core's tag and the player's attributes.
 */
package mc.sayda.creraces.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.item.AncientKeyItem;
import mc.sayda.creraces.item.Core1Item;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class ShopScreensTest {
	private static CreracesModVariables.PlayerVariables vars(Entity e) {
		return e.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Returns the newest chat line; it throws if no message has been sent yet.
	 */
	private static String lastMessage(ServerPlayerEntity player) {
		return player.messages.get(player.messages.size() - 1);
	}

	@Test
	void buyingTakesTheCostAndGivesTheItemOrTellsWhenCoinsFallShortAndPagesWrap() {
		MinecraftServer server = ModLoader.startServer();
		ServerPlayerEntity player = server.join("Dev");
		Minecraft mc = Minecraft.func_71410_x();
		vars(player).Coins = 700;
		vars(player).syncPlayerVariables(player);
		GuiActions.open(player, 0, 64, 0, AncientKeyShopGUIGui.containerType);
		Widget buy = (Widget) AncientKeyShopGUIGui.guistate.get("button:button_buy");
		// With 700 coins one buy costs 600, leaving 100 and adding the key to the inventory.
		mc.click(buy);
		assertEquals(100, vars(player).Coins);
		assertTrue(mc.render(0, 0).contains("Coins: 100"));
		assertTrue(player.field_71071_by.func_70431_c(new ItemStack(AncientKeyItem.block)));
		// At 100 coins the second buy is refused: coins stay at 100, a message is sent, and the
		// inventory still holds one item in total.
		mc.click(buy);
		assertEquals(100, vars(player).Coins);
		assertEquals("You don't have enough coins!", lastMessage(player));
		// Sums stack counts over the main inventory list, so a total of 1 shows the refused buy
		// added nothing.
		assertEquals(1, player.field_71071_by.field_70462_a.stream().mapToInt(ItemStack::func_190916_E).sum());

		// Prev from the ancient key page goes to the item shop, prev from there wraps to the void
		// tear page, and next from void tear returns to the item shop.
		mc.click((Widget) AncientKeyShopGUIGui.guistate.get("button:button_prev"));
		mc.click((Widget) ItemShopGUIGui.guistate.get("button:button_prev"));
		assertTrue(mc.field_71462_r instanceof VoidTearShopGUIGuiWindow);
		mc.click((Widget) VoidTearShopGUIGui.guistate.get("button:button_next"));
		assertTrue(player.field_71070_bA instanceof ItemShopGUIGui.GuiContainerMod);
	}

	@Test
	void convertingTurnsCoinsIntoSkillPointsAndBackAndRefusesWhenShort() {
		MinecraftServer server = ModLoader.startServer();
		ServerPlayerEntity player = server.join("Dev");
		Minecraft mc = Minecraft.func_71410_x();
		vars(player).Coins = 300;
		vars(player).syncPlayerVariables(player);
		GuiActions.open(player, 0, 64, 0, ItemShopGUIGui.containerType);
		// The item shop's cvt button opens the convert page. With 300 coins each convert turns 200
		// coins into 100 skill points: the first leaves 100 and 100, the second is refused.
		mc.click((Widget) ItemShopGUIGui.guistate.get("button:button_cvt"));
		Widget convert = (Widget) ConvertShopGUIGui.guistate.get("button:button_cvt");
		mc.click(convert);
		mc.click(convert);
		assertEquals(100, vars(player).Coins);
		assertEquals(100, vars(player).SkillPoints);
		assertEquals("You don't have enough coins!", lastMessage(player));
		assertTrue(mc.render(0, 0).contains("SP: 100"));

		// button_type switches to the reconvert page. One reconvert turns 100 skill points back
		// into 200 coins, giving 300 and 0, and the second is refused for lack of skill points.
		mc.click((Widget) ConvertShopGUIGui.guistate.get("button:button_type"));
		Widget reconvert = (Widget) ReconvertShopGUIGui.guistate.get("button:button_cvt");
		mc.click(reconvert);
		mc.click(reconvert);
		assertEquals(300, vars(player).Coins);
		assertEquals(0, vars(player).SkillPoints);
		assertEquals("You don't have enough skill points!", lastMessage(player));
	}

	@Test
	void golemButtonRaisesTheCoreSkillUpToItsMaximumAndUpdatesTheGolem() {
		MinecraftServer server = ModLoader.startServer();
		ServerPlayerEntity player = server.join("Dev");
		Minecraft mc = Minecraft.func_71410_x();
		vars(player).IsRace = 8;
		GuiActions.open(player, 0, 64, 0, GolemGUIGui.containerType);
		ItemStack core = new ItemStack(Core1Item.block);
		((GolemGUIGui.GuiContainerMod) player.field_71070_bA).get().get(0).func_75215_d(core);
		// Three strength clicks stop at level 2 and one defense click gives 1, so the maximum is
		// 2; the player's two attribute base values then read 3 and 2.
		for (int i = 0; i < 3; i++)
			mc.click((Widget) GolemGUIGui.guistate.get("button:button_strength"));
		mc.click((Widget) GolemGUIGui.guistate.get("button:button_defense"));
		assertEquals(2, core.func_196082_o().func_74769_h("skill1Level"));
		assertEquals(1, core.func_196082_o().func_74769_h("skill2Level"));
		assertEquals(3, player.func_110148_a(Attributes.field_233823_f_).func_111125_b());
		assertEquals(2, player.func_110148_a(Attributes.field_233826_i_).func_111125_b());
		server.tick();
		// After a tick the screen text shows each level over its maximum of 2: 2/2, 1/2 and 0/2.
		assertTrue(mc.render(0, 0).containsAll(java.util.List.of("2/2", "1/2", "0/2")));

		player.func_71053_j();
		// After this call the inventory must hold a Core1 item again, so the menu's slot content
		// goes back to the player.
		assertTrue(player.field_71071_by.func_70431_c(new ItemStack(Core1Item.block)));
	}

	@Test
	void ratDenSecondaryHoleTellsWhenMissingAndTeleportsToTheStoredHole() {
		MinecraftServer server = ModLoader.startServer();
		ServerPlayerEntity player = server.join("Dev");
		Minecraft mc = Minecraft.func_71410_x();
		GuiActions.open(player, 0, 64, 0, RatDenMenuGui.containerType);
		TextFieldWidget label = (TextFieldWidget) RatDenMenuGui.guistate.get("text:label");
		// With no stored hole the label reports it missing and is empty again after 60 ticks.
		mc.click((Widget) RatDenMenuGui.guistate.get("button:button_secondary_hole"));
		assertEquals("This hole seems to be missing!", label.func_146179_b());
		for (int i = 0; i < 60; i++)
			server.tick();
		assertEquals("", label.func_146179_b());

		// Once px, py and pz are set to 12, 70 and -5 and synced, the same button moves the player
		// to exactly those coordinates and closes the screen.
		vars(player).px = 12;
		vars(player).py = 70;
		vars(player).pz = -5;
		vars(player).syncPlayerVariables(player);
		mc.click((Widget) RatDenMenuGui.guistate.get("button:button_secondary_hole"));
		assertEquals(12, player.func_226277_ct_());
		assertEquals(70, player.func_226278_cu_());
		assertEquals(-5, player.func_226281_cx_());
		assertNull(mc.field_71462_r);
	}
}
