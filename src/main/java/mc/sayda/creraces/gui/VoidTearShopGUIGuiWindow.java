/*
 * Client-side screen for the void tear shop container. It copies the block position and player
 * from the container, then draws two textures, a fixed set of translated labels and the player's
 * coin total, and offers three buttons. Each button click sends a ButtonPressedMessage to the
 * server with its index (0 next, 1 prev, 2 buy) and the stored x, y, z. The same click also runs
 * VoidTearShopGUIGui.handleButtonAction locally with the same arguments. Key repeat is switched on
 * when the screen is initialised and off when it closes.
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

@OnlyIn(value = Dist.CLIENT)
public class VoidTearShopGUIGuiWindow extends ContainerScreen<VoidTearShopGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Static map taken from VoidTearShopGUIGui, so every instance of this screen writes into the
	 * same map; each init replaces the three button entries under fixed keys.
	 */
	private final static HashMap guistate = VoidTearShopGUIGui.guistate;
	Button button_next;
	Button button_prev;
	Button button_buy;

	/**
	 * Position and player are copied from the container because the button handlers and the coin
	 * label need them later. The 176 by 166 size is what the base screen uses to centre the panel
	 * when it computes the panel's left and top.
	 */
	public VoidTearShopGUIGuiWindow(VoidTearShopGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white so earlier draws do not tint the textures, and blending
		// is enabled so transparent pixels in the textures show what is behind them.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/item_shop_gui.png"));
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 176, 166, 176, 166);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/item_path_gui.png"));
		// The second texture is offset 39 right and 26 up from the panel corner. Its 128 by 128
		// area therefore runs from 26 pixels above the panel top to 102 pixels below it, which
		// leaves room for the labels drawn at negative y.
		this.func_238463_a_(ms, this.field_147003_i + 39, this.field_147009_r + -26, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the GLFW code for Escape; it closes the screen through the player and consumes
		// the key, while every other key goes to the default handling.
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
		// Coordinates here are relative to the panel's top-left corner, and colours are ARGB ints,
		// so negative values carry a full alpha byte.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.void_tear_shop_gui.label_cost_1400").getString(), (float) (44), (float) (62), -12829636);
		// Negative y values such as -11 and -2 place these labels above the panel, over the upper
		// part of the second texture.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.void_tear_shop_gui.label_name").getString(), (float) (51), (float) (-11), -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.void_tear_shop_gui.label_stats").getString(), (float) (51), (float) (25), -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.void_tear_shop_gui.label_tear_of_the_void").getString(), (float) (51), (float) (-2), -3355444);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.void_tear_shop_gui.label_5_75_ap").getString(), (float) (51), (float) (34), -11579212);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.void_tear_shop_gui.label_100_kills").getString(), (float) (51), (float) (7), -3355444);
		// The coin amount is requested from CoinsValueProcedure on every frame, with a one-entry
		// map holding the player under "entity". Its returned string is drawn at x 105, on the
		// same row and in the same colour as the cost label at x 44.
		this.field_230712_o_.func_238421_b_(ms, CoinsValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)), (float) (105), (float) (62), -12829636);
	}

	@Override
	public void func_231164_f_() {
		// Turns key repeat back off after closing, pairing with the call in init.
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// The base init runs first because it recomputes the panel's left and top from the window
		// size and clears old widgets. The buttons below are placed from those values, so
		// reordering would put them at stale coordinates.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);

		// Buttons are stacked in a 27-wide column 6 pixels in from the panel's left: next at y 7,
		// buy at y 29, prev at y 52. The on-screen order therefore differs from the index order 0,
		// 1, 2.
		this.button_next = new Button(this.field_147003_i + 6, this.field_147009_r + 7, 27, 20, new TranslationTextComponent("gui.creraces.void_tear_shop_gui.button_next"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new VoidTearShopGUIGui.ButtonPressedMessage(0, x, y, z));
			// The same index and position are also handled locally, so one click runs
			// handleButtonAction on both client and server.
			VoidTearShopGUIGui.handleButtonAction(entity, 0, x, y, z);
		});
		// The button is stored in guistate under a fixed key, and then added to the screen's
		// widgets so it is drawn and receives clicks.
		guistate.put("button:button_next", button_next);
		this.func_230480_a_(button_next);
		this.button_prev = new Button(this.field_147003_i + 6, this.field_147009_r + 52, 27, 20, new TranslationTextComponent("gui.creraces.void_tear_shop_gui.button_prev"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new VoidTearShopGUIGui.ButtonPressedMessage(1, x, y, z));
			VoidTearShopGUIGui.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_prev", button_prev);
		this.func_230480_a_(button_prev);
		this.button_buy = new Button(this.field_147003_i + 6, this.field_147009_r + 29, 27, 20, new TranslationTextComponent("gui.creraces.void_tear_shop_gui.button_buy"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new VoidTearShopGUIGui.ButtonPressedMessage(2, x, y, z));
			VoidTearShopGUIGui.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_buy", button_buy);
		this.func_230480_a_(button_buy);
	}
}
