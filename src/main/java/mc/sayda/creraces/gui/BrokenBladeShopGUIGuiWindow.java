/*
 * Client-side shop screen for one item: it draws two textured panels, translated labels plus the
 * player's coin amount, and three buttons. The constructor copies the world, block position and
 * player from the container, and the button handlers pass them on. Each click sends a
 * ButtonPressedMessage to the server and also runs BrokenBladeShopGUIGui.handleButtonAction on the
 * client with the same id, so both sides must agree on ids 0 (next), 1 (prev) and 2 (buy). Key
 * repeat is turned on when the screen is set up and turned off when it closes.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.CoinsValueProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BrokenBladeShopGUIGuiWindow extends ContainerScreen<BrokenBladeShopGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same map object as BrokenBladeShopGUIGui.guistate, so buttons stored here under
	 * keys such as "button:button_buy" can be looked up from there, and each setup replaces the
	 * previous entries.
	 */
	private static final HashMap guistate = BrokenBladeShopGUIGui.guistate;

	Button button_next;
	Button button_prev;
	Button button_buy;

	public BrokenBladeShopGUIGuiWindow(BrokenBladeShopGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 176 by 166 panel size matches the full item_shop_gui.png drawn in the background,
		// and the base screen centres the panel by this size.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the darkened backdrop is drawn first, then the base class layers and
		// widgets, then the hovered-item tooltip on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/item_shop_gui.png"));
		func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 176, 166, 176, 166);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/item_path_gui.png"));
		// The 128 by 128 path image starts 39 pixels right of the panel corner and 26 pixels above
		// it, so its top 26 rows stick out above the panel.
		func_238463_a_(ms, this.field_147003_i + 39, this.field_147009_r + -26, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the GLFW Escape key code. It closes the screen through the player and returns
		// true so the base handler never sees it.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Coordinates are relative to the panel corner, so the name lines at y -11 and -2 sit
		// above the panel, over the part of the path image that sticks out.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.broken_blade_shop_gui.label_cost_700").getString(), 44, 62, -12829636);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.broken_blade_shop_gui.label_name").getString(), 51, -11, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.broken_blade_shop_gui.label_stats").getString(), 51, 16, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.broken_blade_shop_gui.label_the_broken_blade").getString(), 51, -2, -3355444);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.broken_blade_shop_gui.label_25_ad").getString(), 51, 25, -3110134);
		// The coin text is recomputed every frame. A one-entry map {"entity": player} is built and
		// passed to CoinsValueProcedure, and the returned text is drawn at x 105 on the cost line
		// at y 62.
		this.field_230712_o_.func_238421_b_(ms, CoinsValueProcedure.executeProcedure(
				Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)), 105,
				62, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Buttons are 27 by 20 and stacked from the top as next (y 7), buy (y 29), prev (y 52), so
		// the ids they send do not follow their vertical order.
		this.button_next = new Button(this.field_147003_i + 6, this.field_147009_r + 7, 27, 20, new TranslationTextComponent("gui.creraces.broken_blade_shop_gui.button_next"),
				e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new BrokenBladeShopGUIGui.ButtonPressedMessage(0, x, y, z));
					BrokenBladeShopGUIGui.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_next", this.button_next);
		this.func_230480_a_(this.button_next);
		this.button_prev = new Button(this.field_147003_i + 6, this.field_147009_r + 52, 27, 20, new TranslationTextComponent("gui.creraces.broken_blade_shop_gui.button_prev"),
				e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new BrokenBladeShopGUIGui.ButtonPressedMessage(1, x, y, z));
					BrokenBladeShopGUIGui.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_prev", this.button_prev);
		this.func_230480_a_(this.button_prev);
		this.button_buy = new Button(this.field_147003_i + 6, this.field_147009_r + 29, 27, 20, new TranslationTextComponent("gui.creraces.broken_blade_shop_gui.button_buy"),
				e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new BrokenBladeShopGUIGui.ButtonPressedMessage(2, x, y, z));
					BrokenBladeShopGUIGui.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_buy", this.button_buy);
		this.func_230480_a_(this.button_buy);
	}
}
