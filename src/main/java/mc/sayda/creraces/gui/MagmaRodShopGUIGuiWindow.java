/*
 * Client-side container screen for buying one shop item. It draws two layered textures, the item's
 * text labels, the player's coin value and three buttons: next, previous and buy. The constructor
 * copies the world, position and player from the container, and those copies feed both the coin
 * lookup during label drawing and the button handlers. Each press sends a ButtonPressedMessage to
 * the server with an index from 0 to 2 and the position, then calls
 * MagmaRodShopGUIGui.handleButtonAction locally with the same arguments. Buttons are also stored
 * in the guistate map shared with MagmaRodShopGUIGui.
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
public class MagmaRodShopGUIGuiWindow extends ContainerScreen<MagmaRodShopGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is static and shared with MagmaRodShopGUIGui.guistate, so each init overwrites the
	 * previous screen's button entries.
	 */
	private static final HashMap guistate = MagmaRodShopGUIGui.guistate;
	Button button_next;
	Button button_prev;
	Button button_buy;

	public MagmaRodShopGUIGuiWindow(MagmaRodShopGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size of 176x166 matches the first texture drawn in the background method.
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
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// A new ResourceLocation is built on every call. The two images are bound and drawn one
		// after the other, so the second is painted over the first.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/item_shop_gui.png"));
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 176, 166, 176, 166);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/item_path_gui.png"));
		// With offset 39, -26 and size 128, this image starts 26 pixels above the panel top and
		// ends at x 167, inside the 176-wide panel.
		this.func_238463_a_(ms, this.field_147003_i + 39, this.field_147009_r + -26, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key: close the screen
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
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.magma_rod_shop_gui.label_cost_700").getString(), 44, 62, -12829636);
		// The negative y values (-11 here, -2 below) put these labels above the panel, over the
		// second image that starts at y -26.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.magma_rod_shop_gui.label_name").getString(), 51, -11, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.magma_rod_shop_gui.label_stats").getString(), 51, 16, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.magma_rod_shop_gui.label_magma_rod").getString(), 51, -2, -3355444);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.magma_rod_shop_gui.label_25_ad").getString(), 51, 25, -3110134);
		// The coin text comes from CoinsValueProcedure, which receives a one-entry map built with
		// a stream collect, where the key "entity" maps to the player copied in the constructor.
		// It is recomputed on each label draw and printed at x 105, on the same row (y 62) as the
		// cost label at x 44.
		this.field_230712_o_.func_238421_b_(ms, CoinsValueProcedure.executeProcedure(Stream.of(
				new AbstractMap.SimpleEntry<String, Object>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)), 105, 62, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This turns off the flag that init sets to true when the screen opens.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// All three 27x20 buttons share one column at x 6. From top to bottom they are next (y 7),
		// buy (y 29) and prev (y 52), but their indices are next 0, prev 1 and buy 2, so a
		// button's position does not tell you its index.
		this.button_next = new Button(this.field_147003_i + 6, this.field_147009_r + 7, 27, 20, new TranslationTextComponent("gui.creraces.magma_rod_shop_gui.button_next"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new MagmaRodShopGUIGui.ButtonPressedMessage(0, x, y, z));
			MagmaRodShopGUIGui.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_next", this.button_next);
		this.func_230480_a_(this.button_next);
		this.button_prev = new Button(this.field_147003_i + 6, this.field_147009_r + 52, 27, 20, new TranslationTextComponent("gui.creraces.magma_rod_shop_gui.button_prev"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new MagmaRodShopGUIGui.ButtonPressedMessage(1, x, y, z));
			MagmaRodShopGUIGui.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_prev", this.button_prev);
		this.func_230480_a_(this.button_prev);
		this.button_buy = new Button(this.field_147003_i + 6, this.field_147009_r + 29, 27, 20, new TranslationTextComponent("gui.creraces.magma_rod_shop_gui.button_buy"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new MagmaRodShopGUIGui.ButtonPressedMessage(2, x, y, z));
			MagmaRodShopGUIGui.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_buy", this.button_buy);
		this.func_230480_a_(this.button_buy);
	}
}
