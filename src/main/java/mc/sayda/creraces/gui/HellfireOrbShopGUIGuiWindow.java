/*
 * Client-only container screen for the hellfire orb shop page. It draws a 176×166 panel with a
 * 128×128 image overlapping the panel's top edge, then writes fixed translated text and a live
 * coin figure from CoinsValueProcedure. The constructor copies the world, the position and the
 * player from the container. func_231158_b_ builds three buttons, stores them in the guistate map
 * shared with HellfireOrbShopGUIGui, and sets a flag on field_195559_v that func_231164_f_ clears
 * again. Each click sends a ButtonPressedMessage to the server and also runs
 * HellfireOrbShopGUIGui.handleButtonAction locally with the same id and coordinates.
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
public class HellfireOrbShopGUIGuiWindow extends ContainerScreen<HellfireOrbShopGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same map object as HellfireOrbShopGUIGui.guistate, so entries put here are
	 * visible through that class, and every instance of this screen writes into that one map.
	 */
	private static final HashMap guistate = HellfireOrbShopGUIGui.guistate;
	Button button_next;
	Button button_prev;
	Button button_buy;

	public HellfireOrbShopGUIGuiWindow(HellfireOrbShopGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 and 166 match the base texture and the blit size used in func_230450_a_. Change them
		// together or the panel and its hit area stop matching the image.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/item_shop_gui.png"));
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 176, 166, 176, 166);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/item_path_gui.png"));
		// The overlay starts 26 pixels above the panel and is 128 tall, so it spans panel-relative
		// y −26 to 102. The labels drawn at negative y in func_230451_b_ land on this image.
		this.func_238463_a_(ms, this.field_147003_i + 39, this.field_147009_r + -26, 0, 0, 128, 128, 128, 128);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is consumed here: func_71053_j runs on the client player and true is
		// returned, so super never receives that key.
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
		// The cost label at (44, 62) and the coin value at (105, 62) share one row and one colour.
		// Move them together.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.hellfire_orb_shop_gui.label_cost_860").getString(), 44, 62, -12829636);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.hellfire_orb_shop_gui.label_name").getString(), 51, -11, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.hellfire_orb_shop_gui.label_stats").getString(), 51, 16, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.hellfire_orb_shop_gui.label_orb_of_hellfire").getString(), 51, -2, -3355444);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.hellfire_orb_shop_gui.label_30_ap").getString(), 51, 25, -11579212);
		// A fresh one-entry map keyed "entity" is built on every label pass, so the coin text is
		// recomputed each frame and follows the player's current state.
		this.field_230712_o_.func_238421_b_(ms, CoinsValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)), 105, 62, -12829636);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.hellfire_orb_shop_gui.label_15_cr").getString(), 51, 34, -3318211);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// This flag stays set for as long as the screen is open, and func_231164_f_ resets it to
		// false. Keep the two calls paired.
		minecraft.field_195559_v.func_197967_a(true);
		// Button ids are 0 = next, 1 = prev, 2 = buy, and they must match what
		// HellfireOrbShopGUIGui dispatches on. The server message and the local handleButtonAction
		// call receive the same id and x, y, z, so both sides act on the click.
		this.button_next = new Button(this.field_147003_i + 6, this.field_147009_r + 7, 27, 20, new TranslationTextComponent("gui.creraces.hellfire_orb_shop_gui.button_next"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new HellfireOrbShopGUIGui.ButtonPressedMessage(0, x, y, z));
			HellfireOrbShopGUIGui.handleButtonAction(entity, 0, x, y, z);
		});
		// func_231158_b_ can run again for the same screen. Fixed keys mean each run overwrites
		// the previous entries, so the map holds only the newest buttons.
		guistate.put("button:button_next", this.button_next);
		this.func_230480_a_(this.button_next);
		this.button_prev = new Button(this.field_147003_i + 6, this.field_147009_r + 52, 27, 20, new TranslationTextComponent("gui.creraces.hellfire_orb_shop_gui.button_prev"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new HellfireOrbShopGUIGui.ButtonPressedMessage(1, x, y, z));
			HellfireOrbShopGUIGui.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_prev", this.button_prev);
		this.func_230480_a_(this.button_prev);
		// Created last but placed at y 29, so the vertical order is next (7–27), buy (29–49), prev
		// (52–72), with gaps of 2 and 3 pixels between the 20-pixel buttons.
		this.button_buy = new Button(this.field_147003_i + 6, this.field_147009_r + 29, 27, 20, new TranslationTextComponent("gui.creraces.hellfire_orb_shop_gui.button_buy"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new HellfireOrbShopGUIGui.ButtonPressedMessage(2, x, y, z));
			HellfireOrbShopGUIGui.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_buy", this.button_buy);
		this.func_230480_a_(this.button_buy);
	}
}
