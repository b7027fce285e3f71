/*
 * A client-side shop screen that draws a full panel with a header image, prints fixed translated
 * labels and the player's coin text, and offers next, previous and buy buttons. The container
 * supplies the world, position and player when the screen is built. The init hook creates the
 * buttons, stores them in the guistate map shared with MysteriousDeviceShopGUIGui and turns key
 * repeat on; the close hook turns it off. Each press is sent to the server and also handled
 * locally with the same id and position.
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
public class MysteriousDeviceShopGUIGuiWindow extends ContainerScreen<MysteriousDeviceShopGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * A static alias of MysteriousDeviceShopGUIGui.guistate, so every screen instance shares it;
	 * each init overwrites the three "button:" entries.
	 */
	private final static HashMap guistate = MysteriousDeviceShopGUIGui.guistate;
	Button button_next;
	Button button_prev;
	Button button_buy;

	/**
	 * Copies the container's world, position and player, and sets field_146999_f and
	 * field_147000_g to 176 and 166, which match the size of the shop texture drawn later.
	 */
	public MysteriousDeviceShopGUIGuiWindow(MysteriousDeviceShopGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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

	/**
	 * item_shop_gui fills the whole 176x166 area from field_147003_i and field_147009_r. Then
	 * item_path_gui (128x128) is drawn at (+39,-26), so it starts 26 pixels above the panel's top
	 * edge.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/item_shop_gui.png"));
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 176, 166, 176, 166);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/item_path_gui.png"));
		this.func_238463_a_(ms, this.field_147003_i+39, this.field_147009_r-26, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 closes through the player and is consumed; all other keys fall through to
		// the superclass.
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
	 * Coordinates here are passed without adding field_147003_i or field_147009_r, unlike the
	 * background and button code. The name and stat labels at y -11 and -2 sit above the ones at
	 * 16 and 25 in the same column at x 51.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mysterious_device_shop_gui.label_cost_860").getString(), 44, 62, -12829636);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mysterious_device_shop_gui.label_name").getString(), 51, -11, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mysterious_device_shop_gui.label_stats").getString(), 51, 16, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mysterious_device_shop_gui.label_mysterious_device").getString(), 51, -2, -3355444);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mysterious_device_shop_gui.label_30_ad").getString(), 51, 25, -3110134);
		// The coin text is recomputed every frame from a one-entry map holding the player. It is
		// drawn at (105,62), on the same row and in the same colour value as the cost label at
		// (44,62).
		this.field_230712_o_.func_238421_b_(ms, CoinsValueProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)), 105, 62, -12829636);
	}

	/**
	 * Undoes the key-repeat setting made in func_231158_b_, after the superclass close logic.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * All three buttons are 27x20 in one column at x +6: next at y +7, buy at +29, prev at +52.
	 * Their ids are next 0, prev 1 and buy 2, so the id order differs from the top-to-bottom
	 * order.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		this.button_next = new Button(this.field_147003_i + 6, this.field_147009_r + 7, 27, 20,
				new TranslationTextComponent("gui.creraces.mysterious_device_shop_gui.button_next"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new MysteriousDeviceShopGUIGui.ButtonPressedMessage(0, x, y, z));
					MysteriousDeviceShopGUIGui.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_next", this.button_next);
		this.func_230480_a_(this.button_next);
		this.button_prev = new Button(this.field_147003_i + 6, this.field_147009_r + 52, 27, 20,
				new TranslationTextComponent("gui.creraces.mysterious_device_shop_gui.button_prev"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new MysteriousDeviceShopGUIGui.ButtonPressedMessage(1, x, y, z));
					MysteriousDeviceShopGUIGui.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_prev", this.button_prev);
		this.func_230480_a_(this.button_prev);
		this.button_buy = new Button(this.field_147003_i + 6, this.field_147009_r + 29, 27, 20,
				new TranslationTextComponent("gui.creraces.mysterious_device_shop_gui.button_buy"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new MysteriousDeviceShopGUIGui.ButtonPressedMessage(2, x, y, z));
					MysteriousDeviceShopGUIGui.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_buy", this.button_buy);
		this.func_230480_a_(this.button_buy);
	}

}
