/*
 * Client screen for a shop page with a fixed cost and stat lines and a live coin count. The
 * background method draws two textures, and the label method draws translated text plus the string
 * that CoinsValueProcedure returns for the player, recomputed on every frame. The init method
 * builds three buttons. Each button sends a ButtonPressedMessage carrying its index and the
 * container's x, y, z to the server, and also runs DevilTearShopGUIGui.handleButtonAction locally
 * with the same arguments. Every button is also stored in the guistate map it shares with
 * DevilTearShopGUIGui.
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
public class DevilTearShopGUIGuiWindow extends ContainerScreen<DevilTearShopGUIGui.GuiContainerMod> {
	/**
	 * Copied from the container in the constructor; x, y and z are sent unchanged with every
	 * button message.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same map object as DevilTearShopGUIGui.guistate, so button entries written here are visible
	 * through that class; the keys are fixed, so each run of init replaces the previous entries.
	 */
	private static final HashMap guistate = DevilTearShopGUIGui.guistate;
	
	Button button_next;
	Button button_prev;
	Button button_buy;

	public DevilTearShopGUIGuiWindow(DevilTearShopGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 equals the size of the item_shop_gui.png region drawn at offset 0,0 in the
		// background method.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// These three calls run in this order every frame, so anything drawn by a later call lands
		// over what an earlier one drew.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white before blending so both textures are drawn untinted.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/item_shop_gui.png"));
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 176, 166, 176, 166);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/item_path_gui.png"));
		// The 128 by 128 texture is offset by +39 horizontally and -26 vertically from the same
		// origin as the panel, so its top sticks out 26 pixels above it.
		this.func_238463_a_(ms, this.field_147003_i + 39, this.field_147009_r - 26, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Returning true here means super never sees this key.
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
		// Colours are packed ARGB ints, for example -1 is 0xFFFFFFFF (opaque white); negative y
		// values such as -11 place text above the panel origin.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.devil_tear_shop_gui.label_cost_1400").getString(), (float) (44), (float) (62), -12829636);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.devil_tear_shop_gui.label_name").getString(), (float) (51), (float) (-11), -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.devil_tear_shop_gui.label_stats").getString(), (float) (51), (float) (25), -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.devil_tear_shop_gui.label_tear_of_the_devil").getString(), (float) (51),
				(float) (-2), -3355444);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.devil_tear_shop_gui.label_5_75_ad").getString(), (float) (51), (float) (34), -3110134);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.devil_tear_shop_gui.label_100_kills").getString(), (float) (51), (float) (7), -3355444);
		// A one-entry map {"entity" -> the player} is built through a stream collect and passed to
		// the procedure; its result is drawn at x 105 on the same line as the cost label (y 62) in
		// the same colour.
		this.field_230712_o_.func_238421_b_(ms, CoinsValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)),
				(float) (105), (float) (62), -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Passes false to the call that init makes with true, undoing that setting when this
		// method runs.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Buttons are stacked at y +7, +29, +52, but their indices are next 0, buy 2, prev 1, so
		// index order does not follow screen order.
		this.button_next = new Button(this.field_147003_i + 6, this.field_147009_r + 7, 27, 20, new TranslationTextComponent("gui.creraces.devil_tear_shop_gui.button_next"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DevilTearShopGUIGui.ButtonPressedMessage(0, x, y, z));
			DevilTearShopGUIGui.handleButtonAction(entity, 0, x, y, z);
		});
		// Stored before being added to the screen; both happen on every init, so a later init
		// rebuilds the buttons and overwrites these entries.
		guistate.put("button:button_next", button_next);
		this.func_230480_a_(button_next);
		this.button_prev = new Button(this.field_147003_i + 6, this.field_147009_r + 52, 27, 20, new TranslationTextComponent("gui.creraces.devil_tear_shop_gui.button_prev"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DevilTearShopGUIGui.ButtonPressedMessage(1, x, y, z));
			DevilTearShopGUIGui.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_prev", button_prev);
		this.func_230480_a_(button_prev);
		this.button_buy = new Button(this.field_147003_i + 6, this.field_147009_r + 29, 27, 20, new TranslationTextComponent("gui.creraces.devil_tear_shop_gui.button_buy"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DevilTearShopGUIGui.ButtonPressedMessage(2, x, y, z));
			DevilTearShopGUIGui.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_buy", button_buy);
		this.func_230480_a_(button_buy);
	}
}
