/*
 * Drives the race-selection screens for a joined player: the elf page's select button and the list
 * and arrow navigation between race pages. The first test syncs the player's race to the client
 * before each render, since the button's state follows the client's copy. It selects only when the
 * player has no race, then writes the race on both sides and raises the world's tally. The second
 * test follows the page changes through both the client screen and the server player's open
 * container.
 */
package mc.sayda.creraces.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class RaceScreensTest {
	private static CreracesModVariables.PlayerVariables vars(Entity e) {
		return e.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void elfPageShowsItsLabelsAndSelectsElfOnlyWhileAllowed() {
		MinecraftServer server = ModLoader.startServer();
		ServerPlayerEntity player = server.join("Dev");
		Minecraft mc = Minecraft.func_71410_x();
		vars(player).IsRace = 5;
		vars(player).syncPlayerVariables(player);
		// The Race12 tally is read before selecting, so the final check can expect exactly one
		// more.
		double elves = CreracesModVariables.MapVariables.get(player.field_70170_p).Race12;
		GuiActions.open(player, 1, 64, 2, RaceElfGUIGui.containerType);
		assertTrue(mc.field_71462_r instanceof RaceElfGUIGuiWindow);
		Widget select = (Widget) RaceElfGUIGui.guistate.get("button:imagebutton_info_button");
		// A point offset by 1 from the button's two stored coordinates is passed to render, which
		// must show the untranslated label key.
		int mx = select.field_230690_l_ + 1, my = select.field_230691_m_ + 1;
		assertTrue(mc.render(mx, my).contains("gui.creraces.race_elf_gui.label_row1_1"));
		// While the player has race 5, the button's flag is false and clicking leaves IsRace at 5.
		assertFalse(select.func_230449_g_());
		mc.click(select);
		assertEquals(5, vars(player).IsRace);

		// With IsRace reset to 0 and synced, a new render sets the flag; the click then writes
		// 12.1 to both race fields, raises RaceUpdate, adds one to Race12 and reaches the client's
		// copy.
		vars(player).IsRace = 0;
		vars(player).syncPlayerVariables(player);
		mc.render(mx, my);
		assertTrue(select.func_230449_g_());
		mc.click(select);
		assertEquals(12.1, vars(player).IsRace);
		assertEquals(12.1, vars(player).IsRace2);
		assertTrue(vars(player).RaceUpdate);
		assertEquals(elves + 1, CreracesModVariables.MapVariables.get(player.field_70170_p).Race12);
		assertEquals(12.1, vars(mc.field_71439_g).IsRace);
	}

	@Test
	void listSlotOpensItsRacePageAndTheArrowsStepThroughThePages() {
		MinecraftServer server = ModLoader.startServer();
		ServerPlayerEntity player = server.join("Dev");
		GuiActions.open(player, 1, 64, 2, Race2GUIGui.containerType);
		// List slot icon 3 opens the elf page on both sides, and the new container keeps the y of
		// 64 given to open.
		Minecraft.func_71410_x().click((Widget) Race2GUIGui.guistate.get("button:imagebutton_selection_icon3"));
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof RaceElfGUIGuiWindow);
		assertTrue(player.field_71070_bA instanceof RaceElfGUIGui.GuiContainerMod);
		assertEquals(64, ((RaceElfGUIGui.GuiContainerMod) player.field_71070_bA).y);

		// The right arrow on the elf page leads to the Velox page, and the Velox left arrow
		// returns to elf on the server side.
		Minecraft.func_71410_x().click((Widget) RaceElfGUIGui.guistate.get("button:imagebutton_big_arrow_right"));
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof RaceVeloxGUIGuiWindow);
		Minecraft.func_71410_x().click((Widget) RaceVeloxGUIGui.guistate.get("button:imagebutton_big_arrow_left"));
		assertTrue(player.field_71070_bA instanceof RaceElfGUIGui.GuiContainerMod);
	}
}
