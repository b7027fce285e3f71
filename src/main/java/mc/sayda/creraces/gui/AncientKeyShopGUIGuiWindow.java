/*
 * Client screen for the ancient key shop. It draws a shop panel with a second image over its top
 * edge, text labels that include the player's coins from CoinsValueProcedure, and three buttons.
 * The constructor copies the container's block position and player, and each button hands these
 * on. A press both sends a ButtonPressedMessage to the server and runs
 * AncientKeyShopGUIGui.handleButtonAction on the client with the same id and position.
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
public class AncientKeyShopGUIGuiWindow extends ContainerScreen<AncientKeyShopGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Static and shared with AncientKeyShopGUIGui; each init overwrites the three button entries
	 * with the newly built instances.
	 */
	private final static HashMap guistate = AncientKeyShopGUIGui.guistate;
	Button button_next;
	Button button_prev;
	Button button_buy;

	public AncientKeyShopGUIGuiWindow(AncientKeyShopGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size of 176 by 166 matches the background quad drawn in func_230450_a_.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the backdrop goes first, super draws the container over it, and
		// func_230459_a_ with the mouse position runs last so its output sits on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white so the textures draw untinted. Blending is switched off
		// again at the end so it does not carry into later drawing.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/item_shop_gui.png"));
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 176, 166, 176, 166);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/item_path_gui.png"));
		// The 128-square image is offset 39 right and 26 up from the panel origin, so its upper
		// part lies above the panel.
		this.func_238463_a_(ms, this.field_147003_i + 39, this.field_147009_r + -26, 0, 0, 128, 128, 128, 128);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is GLFW's Escape key code; it is consumed here, and every other key goes to super.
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
		// Positions are relative to the panel, and a negative y such as -11 puts the name above
		// it. The cost label at (44,62) shares its row and colour with the coin value at (105,62).
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.ancient_key_shop_gui.label_cost_600").getString(), (float)44, (float)62, -12829636);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.ancient_key_shop_gui.label_name").getString(), (float)51, (float)-11, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.ancient_key_shop_gui.label_stats").getString(), (float)51, (float)16, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.ancient_key_shop_gui.label_ancient_key").getString(), (float)51, (float)-2, -3355444);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.ancient_key_shop_gui.label_15_ad").getString(), (float)51, (float)25, -3110134);
		// The procedure takes named arguments: the stream builds a one-entry HashMap mapping
		// "entity" to this screen's player.
		this.field_230712_o_.func_238421_b_(ms, CoinsValueProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)),
				(float) 105, (float) 62, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the func_197967_a(true) made in func_231158_b_; the two calls are a pair.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);

		// All three buttons are 27 by 20 at x+6. Next is at y 7, buy at 29 and prev at 52, so on
		// screen buy sits between the other two.
		button_next = new Button(this.field_147003_i + 6, this.field_147009_r + 7, 27, 20,
				new TranslationTextComponent("gui.creraces.ancient_key_shop_gui.button_next"), e -> {
					// Ids are 0 for next, 1 for prev and 2 for buy; the server message and the
					// local call must carry the same id.
					CreracesMod.PACKET_HANDLER.sendToServer(new AncientKeyShopGUIGui.ButtonPressedMessage(0, x, y, z));
					AncientKeyShopGUIGui.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_next", button_next);
		this.func_230480_a_(button_next);
		button_prev = new Button(this.field_147003_i + 6, this.field_147009_r + 52, 27, 20,
				new TranslationTextComponent("gui.creraces.ancient_key_shop_gui.button_prev"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new AncientKeyShopGUIGui.ButtonPressedMessage(1, x, y, z));
					AncientKeyShopGUIGui.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_prev", button_prev);
		this.func_230480_a_(button_prev);
		button_buy = new Button(this.field_147003_i + 6, this.field_147009_r + 29, 27, 20,
				new TranslationTextComponent("gui.creraces.ancient_key_shop_gui.button_buy"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new AncientKeyShopGUIGui.ButtonPressedMessage(2, x, y, z));
					AncientKeyShopGUIGui.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_buy", button_buy);
		this.func_230480_a_(button_buy);
	}
}
