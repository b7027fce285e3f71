/*
 * Client-side shop screen for one item page: it draws a shop background with an item picture above
 * it, translated labels plus the player's live coin total, and three buttons. Each button press is
 * sent to the server as a numbered message with the block position, and the container class's
 * handler then runs the same number locally. The buttons are rebuilt on every init and stored in a
 * static map shared with that container class. Key-repeat is switched on in init and off again on
 * close.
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
public class CursedTomeShopGUIGuiWindow extends ContainerScreen<CursedTomeShopGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Static map owned by the container class and aliased here, so entries put under "button:..."
	 * keys are visible to any code reading that map; a later init replaces earlier entries stored
	 * under the same keys.
	 */
	private static final HashMap guistate = CursedTomeShopGUIGui.guistate;

	public CursedTomeShopGUIGuiWindow(CursedTomeShopGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Logical box size that the container screen uses to center the GUI: guiLeft is
		// (screenWidth - 176) / 2, so on a 400-wide window it is 112, and every drawn offset below
		// is added to it.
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
		// Each texture is bound right before its blit, because the blit samples whatever texture
		// is currently bound.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/item_shop_gui.png"));
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 176, 166, 176, 166);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/item_path_gui.png"));
		// A 128x128 image placed 39 px right of and 26 px above the box origin, so its top
		// overhangs the 166-tall background.
		this.func_238463_a_(ms, this.field_147003_i + 39, this.field_147009_r + -26, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// GLFW key code 256 is Escape. It closes the screen through the player, and returning true
		// stops the key from being handled further.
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
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.cursed_tome_shop_gui.label_cost_900").getString(), (float) (44), (float) (62), -12829636);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.cursed_tome_shop_gui.label_name").getString(), (float) (51), (float) (-11), -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.cursed_tome_shop_gui.label_stats").getString(), (float) (51), (float) (16), -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.cursed_tome_shop_gui.label_cursed_tome").getString(), (float) (51), (float) (-2), -3355444);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.cursed_tome_shop_gui.label_35_ap").getString(), (float) (51), (float) (25), -11579212);
		// The coin text is recomputed every frame by passing a one-entry map {"entity" -> player}
		// to the procedure. It is drawn at x 105 on the same row (y 62) as the cost label that
		// starts at x 44.
		this.field_230712_o_.func_238421_b_(ms, CoinsValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)), (float) (105), (float) (62), -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Init runs again on each resize and super clears the old widgets, so the buttons are
		// recreated here each time rather than in the constructor.
		minecraft.field_195559_v.func_197967_a(true);
		this.button_next = new Button(this.field_147003_i + 6, this.field_147009_r + 7, 27, 20, new TranslationTextComponent("gui.creraces.cursed_tome_shop_gui.button_next"), e -> {
			// Sends button id 0 and the block position to the server first, then runs the same
			// action on the client.
			CreracesMod.PACKET_HANDLER.sendToServer(new CursedTomeShopGUIGui.ButtonPressedMessage(0, x, y, z));
			CursedTomeShopGUIGui.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_next", button_next);
		this.func_230480_a_(button_next);
		this.button_prev = new Button(this.field_147003_i + 6, this.field_147009_r + 52, 27, 20, new TranslationTextComponent("gui.creraces.cursed_tome_shop_gui.button_prev"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new CursedTomeShopGUIGui.ButtonPressedMessage(1, x, y, z));
			CursedTomeShopGUIGui.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_prev", button_prev);
		this.func_230480_a_(button_prev);
		// Button ids follow creation order, not screen position: buy is id 2 but sits at y 29,
		// between next (y 7) and prev (y 52).
		this.button_buy = new Button(this.field_147003_i + 6, this.field_147009_r + 29, 27, 20, new TranslationTextComponent("gui.creraces.cursed_tome_shop_gui.button_buy"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new CursedTomeShopGUIGui.ButtonPressedMessage(2, x, y, z));
			CursedTomeShopGUIGui.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_buy", button_buy);
		this.func_230480_a_(button_buy);
	}

	Button button_next;
	Button button_prev;
	Button button_buy;
}
