/*
 * Opens the mod's menus for a joined player and drives them through client clicks, key presses and
 * rendered text. Buttons are found by name in each GUI class's shared guistate map, filled when
 * that screen opens, so a lookup only works after its open call or the click that leads there. The
 * tests check what each click stores: the mirror variant, the summon toggle, and the server
 * config's AllowA2, which decides whether the ability 2 key gives an effect.
 */
package mc.sayda.creraces.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.procedures.MirrorGUIShow0Procedure;
import mc.sayda.creraces.procedures.MirrorGUIShow4Procedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.ModLoader;

class MenuScreensTest {
	private static CreracesModVariables.PlayerVariables vars(Entity e) {
		return e.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void aMirrorButtonChangesTheFoxShownAndSelectKeepsItAndCloses() {
		MinecraftServer server = ModLoader.startServer();
		ServerPlayerEntity player = server.join("Dev");
		Minecraft mc = Minecraft.func_71410_x();
		// GuiActions.open shows the container type for the player at position 0, 64, 0.
		GuiActions.open(player, 0, 64, 0, MirrorGUIGui.containerType);
		// Clicking button_4 makes variant 4 shown and variant 0 hidden for the client's player;
		// clicking button_0 switches back.
		mc.click((Widget) MirrorGUIGui.guistate.get("button:button_4"));
		assertTrue(MirrorGUIShow4Procedure.executeProcedure(Map.of("entity", mc.field_71439_g)));
		assertFalse(MirrorGUIShow0Procedure.executeProcedure(Map.of("entity", mc.field_71439_g)));
		mc.click((Widget) MirrorGUIGui.guistate.get("button:button_0"));
		assertTrue(MirrorGUIShow0Procedure.executeProcedure(Map.of("entity", mc.field_71439_g)));
		// Select closes the screen, and the chosen variant must also read true on the server
		// player, so it is stored and not only shown.
		mc.click((Widget) MirrorGUIGui.guistate.get("button:button_select"));
		assertNull(mc.field_71462_r);
		assertTrue(MirrorGUIShow0Procedure.executeProcedure(Map.of("entity", player)));
	}

	@Test
	void theLegacySummonScreenOpensASummonWhoseSelectSetsTheToggle() {
		MinecraftServer server = ModLoader.startServer();
		ServerPlayerEntity player = server.join("Dev");
		Minecraft mc = Minecraft.func_71410_x();
		// The toggle starts at 3, so the 2 checked later can only come from the wanderer select.
		vars(player).RaceAbilityToggle = 3;
		GuiActions.open(player, 0, 64, 0, LegacyUndeadSummonGUIGui.containerType);
		mc.click((Widget) LegacyUndeadSummonGUIGui.guistate.get("button:button_wanderer"));
		assertTrue(mc.field_71462_r instanceof WandererSummonGuiGuiWindow);
		mc.click((Widget) WandererSummonGuiGui.guistate.get("button:button_select"));
		assertEquals(2, vars(player).RaceAbilityToggle);
		// The last chat line confirms the choice, and the summon screen is closed.
		assertEquals("Selected Wanderer", player.messages.get(player.messages.size() - 1));
		assertNull(mc.field_71462_r);
	}

	@Test
	void theServerConfigToggleHoldsItsSlotsKeyBack() {
		MinecraftServer server = ModLoader.startServer();
		ServerPlayerEntity player = server.join("Gob");
		player.opLevel = 2;
		Minecraft mc = Minecraft.func_71410_x();
		vars(player).IsRace = 20;
		// Reads the key code currently bound to ability 2, so the press below follows whatever key
		// is bound.
		int key = KeyBinding.field_74516_a.get("key.creraces.ability_2").getKey().func_197937_c();
		GuiActions.open(player, 0, 64, 0, ServerConfigMenuGui.containerType);
		mc.click((Widget) ServerConfigMenuGui.guistate.get("button:button_allowa2"));
		// The rendered menu shows the toggled value before it is saved.
		assertTrue(mc.render(0, 0).contains("AllowA2: false"));
		mc.click((Widget) ServerConfigMenuGui.guistate.get("button:button_save_close"));
		mc.field_195559_v.func_197961_a(0, key, 0, GLFW.GLFW_PRESS, 0);
		// With AllowA2 saved as false, pressing the key gives no effect; toggled back and saved,
		// the same press gives it, so the setting is read when the key is pressed.
		assertFalse(player.func_70644_a(Effects.field_76424_c));

		GuiActions.open(player, 0, 64, 0, ServerConfigMenuGui.containerType);
		mc.click((Widget) ServerConfigMenuGui.guistate.get("button:button_allowa2"));
		assertTrue(mc.render(0, 0).contains("AllowA2: true"));
		mc.click((Widget) ServerConfigMenuGui.guistate.get("button:button_save_close"));
		mc.field_195559_v.func_197961_a(0, key, 0, GLFW.GLFW_PRESS, 0);
		assertTrue(player.func_70644_a(Effects.field_76424_c));
	}
}
