/*
 * Client-only shop screen for the crystal rose: it draws the shop panel with a path image over its
 * top edge, shows translated name, stat and cost labels plus the player's coin value, and adds
 * next, previous and buy buttons. Each press sends a CrystalRoseShopGUIGui.ButtonPressedMessage
 * with the button's id and the container's x, y, z to the server, then runs handleButtonAction
 * locally with the same arguments. The coin text is fetched from CoinsValueProcedure on every
 * frame the labels are drawn, so it follows the player's current value while the screen is open.
 * Buttons are recorded in the static guistate map, and key repeat is enabled in the init override
 * and disabled on close.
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
public class CrystalRoseShopGUIGuiWindow extends ContainerScreen<CrystalRoseShopGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Shared with CrystalRoseShopGUIGui and every instance of this screen; each init replaces the
	 * "button:<field name>" entries with the new buttons.
	 */
	private final static HashMap guistate = CrystalRoseShopGUIGui.guistate;
	Button button_next;
	Button button_prev;
	Button button_buy;

	public CrystalRoseShopGUIGuiWindow(CrystalRoseShopGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Matches the 176 by 166 shop texture drawn below, so the base screen centres exactly the
		// area that texture covers.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * Backdrop, then the container screen itself, then the hover tooltip, so the tooltip is never
	 * covered.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/item_shop_gui.png"));
		// Drawn at the panel origin at full size, filling the whole 176 by 166 panel.
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 176, 166, 176, 166);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/item_path_gui.png"));
		// The 128 by 128 path image starts 39 pixels in and 26 above the panel, so it overlaps the
		// top edge; it is drawn second so it lies on top of the shop panel.
		this.func_238463_a_(ms, this.field_147003_i + 39, this.field_147009_r + -26, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape (GLFW key 256) closes the screen and consumes the key; any other key goes to the
		// base screen.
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

	/**
	 * Colours are packed ARGB ints; negative y values draw the name lines above the panel, into
	 * the area covered by the path image.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.crystal_rose_shop_gui.label_cost_600").getString(), (float) 44,
				(float) 62, -12829636);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.crystal_rose_shop_gui.label_name").getString(), (float) 51,
				(float) -11, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.crystal_rose_shop_gui.label_stats").getString(), (float) 51,
				(float) 16, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.crystal_rose_shop_gui.label_crystal_rose").getString(),
				(float) 51, (float) -2, -3355444);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.crystal_rose_shop_gui.label_15_ap").getString(), (float) 51,
				(float) 25, -11579212);
		// The procedure's result is drawn as-is at x 105 on the same row (y 62) as the cost label
		// at x 44, and it is computed again on every frame.
		this.field_230712_o_.func_238421_b_(ms,
				CoinsValueProcedure.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)),
				(float) 105, (float) 62, -12829636);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.crystal_rose_shop_gui.label_35_ah").getString(), (float) 51,
				(float) 34, -8390151);
	}

	/**
	 * Turns key repeat back off, paired with the call that turns it on in the init override.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Rebuilt on each init, so resizing recreates the three buttons at the new panel offsets.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// All three buttons share x 6 and are stacked at y 7, 29 and 52; the ids sent (0 next, 1
		// prev, 2 buy) follow creation order, not screen order, so buy (id 2) sits between next
		// and prev.
		this.button_next = new Button(this.field_147003_i + 6, this.field_147009_r + 7, 27, 20,
				new TranslationTextComponent("gui.creraces.crystal_rose_shop_gui.button_next"), e -> {
					// The press is sent to the server first, then handled on the client with the
					// same id and coordinates.
					CreracesMod.PACKET_HANDLER
							.sendToServer(new CrystalRoseShopGUIGui.ButtonPressedMessage(0, x, y, z));
					CrystalRoseShopGUIGui.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_next", this.button_next);
		this.func_230480_a_(this.button_next);
		this.button_prev = new Button(this.field_147003_i + 6, this.field_147009_r + 52, 27, 20,
				new TranslationTextComponent("gui.creraces.crystal_rose_shop_gui.button_prev"), e -> {
					CreracesMod.PACKET_HANDLER
							.sendToServer(new CrystalRoseShopGUIGui.ButtonPressedMessage(1, x, y, z));
					CrystalRoseShopGUIGui.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_prev", this.button_prev);
		this.func_230480_a_(this.button_prev);
		this.button_buy = new Button(this.field_147003_i + 6, this.field_147009_r + 29, 27, 20,
				new TranslationTextComponent("gui.creraces.crystal_rose_shop_gui.button_buy"), e -> {
					CreracesMod.PACKET_HANDLER
							.sendToServer(new CrystalRoseShopGUIGui.ButtonPressedMessage(2, x, y, z));
					CrystalRoseShopGUIGui.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_buy", this.button_buy);
		this.func_230480_a_(this.button_buy);
	}
}
