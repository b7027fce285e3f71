/*
 * Client-only container screen for the item shop start page. It draws the shop panel and the same
 * 128×128 overlay, then writes translated instruction text, an item count label and a live coin
 * figure from CoinsValueProcedure. func_231158_b_ builds three buttons, next, prev and cvt, and
 * registers them in ItemShopGUIGui.guistate. Each click sends a ButtonPressedMessage to the server
 * and calls ItemShopGUIGui.handleButtonAction locally with the same id. func_231158_b_ sets a flag
 * on field_195559_v that func_231164_f_ clears when the screen closes.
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
public class ItemShopGUIGuiWindow extends ContainerScreen<ItemShopGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This aliases the static ItemShopGUIGui.guistate map, so button entries written here are
	 * shared with that class and with every open instance of this screen.
	 */
	private static final HashMap guistate = ItemShopGUIGui.guistate;
	Button button_next;
	Button button_prev;
	Button button_cvt;

	public ItemShopGUIGuiWindow(ItemShopGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes feed the centring in func_230450_a_ and the base blit dimensions. They must
		// stay equal to the 176×166 texture.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * The base texture location is built once and reused every frame, while the overlay location
	 * in func_230450_a_ is constructed on each draw.
	 */
	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/item_shop_gui.png");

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
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the panel from the screen size. For example, with field_230708_k_ = 400, k =
		// (400 − 176) / 2 = 112, and with field_230709_l_ = 300, l = (300 − 166) / 2 = 67. Integer
		// division drops the odd pixel.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);

		// The overlay is offset from field_147003_i and field_147009_r, not from k and l. It lines
		// up with the base panel only while those fields equal the centring values computed above.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/item_path_gui.png"));
		this.func_238463_a_(ms, this.field_147003_i + 39, this.field_147009_r + -26, 0, 0, 128, 128, 128, 128);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 closes via func_71053_j on the client player and returns true, so super
		// does not see that key.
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
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.item_shop_gui.label_items_14").getString(), 44, 62, -12829636);
		// Lines with y −11 and −2 sit above the panel, on the overlay image drawn at y −26. The
		// remaining lines step down 9 pixels at a time from 16 to 43.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.item_shop_gui.label_welcome").getString(), 51, -11, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.item_shop_gui.label_to_the_item_shop").getString(), 51, -2, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.item_shop_gui.label_feel_free_to_look").getString(), 51, 16, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.item_shop_gui.label_at_all_the_items").getString(), 51, 25, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.item_shop_gui.label_using_the_buttons").getString(), 51, 34, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.item_shop_gui.label_on_your_left").getString(), 51, 43, -1);
		// A new single-entry map keyed "entity" is built on every label pass, so the coin value is
		// recomputed each frame. It shares row 62 and its colour with the item count label at x
		// 44.
		this.field_230712_o_.func_238421_b_(ms, CoinsValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)), 105, 62, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Set when the buttons are built and reset to false in func_231164_f_. Removing either
		// call leaves the flag in the wrong state once the screen closes.
		minecraft.field_195559_v.func_197967_a(true);
		// Ids 0, 1 and 2 (next, prev, cvt) are the contract with ItemShopGUIGui. Both the packet
		// and the local handleButtonAction call use the same id and the container's x, y, z.
		this.button_next = new Button(this.field_147003_i + 6, this.field_147009_r + 7, 27, 20, new TranslationTextComponent("gui.creraces.item_shop_gui.button_next"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ItemShopGUIGui.ButtonPressedMessage(0, x, y, z));
			ItemShopGUIGui.handleButtonAction(entity, 0, x, y, z);
		});
		// Fixed keys mean that a repeated func_231158_b_ replaces the old button objects in the
		// shared map rather than adding new ones.
		guistate.put("button:button_next", this.button_next);
		this.func_230480_a_(this.button_next);
		this.button_prev = new Button(this.field_147003_i + 6, this.field_147009_r + 52, 27, 20, new TranslationTextComponent("gui.creraces.item_shop_gui.button_prev"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ItemShopGUIGui.ButtonPressedMessage(1, x, y, z));
			ItemShopGUIGui.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_prev", this.button_prev);
		this.func_230480_a_(this.button_prev);
		// Placed at y 29, between next at 7 and prev at 52, even though it is created last. Screen
		// order comes from these offsets, not from creation order.
		this.button_cvt = new Button(this.field_147003_i + 6, this.field_147009_r + 29, 27, 20, new TranslationTextComponent("gui.creraces.item_shop_gui.button_cvt"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ItemShopGUIGui.ButtonPressedMessage(2, x, y, z));
			ItemShopGUIGui.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_cvt", this.button_cvt);
		this.func_230480_a_(this.button_cvt);
	}
}
