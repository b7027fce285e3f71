package mc.sayda.creraces.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class ShopScreensTest {
	private static CreracesModVariables.PlayerVariables vars(Entity e) {
		return e.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void ratDenSecondaryHoleTellsWhenMissingAndTeleportsToTheStoredHole() {
		MinecraftServer server = ModLoader.startServer();
		ServerPlayerEntity player = server.join("Dev");
		Minecraft mc = Minecraft.func_71410_x();
		GuiActions.open(player, 0, 64, 0, RatDenMenuGui.containerType);
		TextFieldWidget label = (TextFieldWidget) RatDenMenuGui.guistate.get("text:label");
		mc.click((Widget) RatDenMenuGui.guistate.get("button:button_secondary_hole"));
		assertEquals("This hole seems to be missing!", label.func_146179_b());
		for (int i = 0; i < 60; i++)
			server.tick();
		assertEquals("", label.func_146179_b());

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
