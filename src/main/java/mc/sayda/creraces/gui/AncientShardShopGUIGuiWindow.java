/*
 * Client screen for the ancient shard shop, priced by the label_cost_1000 text. It draws the
 * shared shop panel and top image, item labels and the player's coin count, and adds three
 * buttons. It keeps the container's block position and player from construction. Each button press
 * forwards its id and that position twice: once to the server as a ButtonPressedMessage, and once
 * locally through AncientShardShopGUIGui.handleButtonAction. Every init creates new buttons and
 * records them in AncientShardShopGUIGui's guistate map.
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
public class AncientShardShopGUIGuiWindow extends ContainerScreen<AncientShardShopGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This map belongs to AncientShardShopGUIGui and is static, so a re-init replaces the stored
	 * buttons under the same keys.
	 */
	private final static HashMap guistate = AncientShardShopGUIGui.guistate;
	Button button_next;
	Button button_prev;
	Button button_buy;

	public AncientShardShopGUIGuiWindow(AncientShardShopGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 is the same size at which the background texture is drawn.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The backdrop is drawn before super renders the container, and func_230459_a_ runs after
		// both so its output is not covered.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		// Blending is enabled only for the two texture draws and disabled before returning.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/item_shop_gui.png"));
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 176, 166, 176, 166);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/item_path_gui.png"));
		// Offset (39,-26) with a 128 by 128 size makes this image rise 26 pixels above the panel's
		// top edge.
		this.func_238463_a_(ms, this.field_147003_i + 39, this.field_147009_r + -26, 0, 0, 128, 128, 128, 128);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape (GLFW code 256) is handled and returns true; other keys fall through to super.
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
		// Label coordinates are panel-relative, and negative y values place text above the panel.
		// The stats line at y 25 differs from the key shop only in its key and colour.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.ancient_shard_shop_gui.label_cost_1000").getString(), (float)44, (float)62, -12829636);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.ancient_shard_shop_gui.label_name").getString(), (float)51, (float)-11, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.ancient_shard_shop_gui.label_stats").getString(), (float)51, (float)16, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.ancient_shard_shop_gui.label_ancient_shard").getString(), (float)51, (float)-2, -3355444);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.ancient_shard_shop_gui.label_15_ap").getString(), (float)51, (float)25, -11579212);
		// A single-entry argument map with key "entity" is the only input passed to
		// CoinsValueProcedure. The result shares the cost label's row at x 105.
		this.field_230712_o_.func_238421_b_(ms, CoinsValueProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)),
				(float) 105, (float) 62, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Reverses the func_197967_a(true) call made when the buttons are set up in
		// func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);

		// Buttons are positioned from the panel origin so they move with it. Vertical order on
		// screen is next (7), buy (29), prev (52).
		button_next = new Button(this.field_147003_i + 6, this.field_147009_r + 7, 27, 20,
				new TranslationTextComponent("gui.creraces.ancient_shard_shop_gui.button_next"), e -> {
					// Next uses id 0, prev 1 and buy 2, and each id goes both to the server and to
					// the local handler.
					CreracesMod.PACKET_HANDLER.sendToServer(new AncientShardShopGUIGui.ButtonPressedMessage(0, x, y, z));
					AncientShardShopGUIGui.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_next", button_next);
		this.func_230480_a_(button_next);
		button_prev = new Button(this.field_147003_i + 6, this.field_147009_r + 52, 27, 20,
				new TranslationTextComponent("gui.creraces.ancient_shard_shop_gui.button_prev"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new AncientShardShopGUIGui.ButtonPressedMessage(1, x, y, z));
					AncientShardShopGUIGui.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_prev", button_prev);
		this.func_230480_a_(button_prev);
		button_buy = new Button(this.field_147003_i + 6, this.field_147009_r + 29, 27, 20,
				new TranslationTextComponent("gui.creraces.ancient_shard_shop_gui.button_buy"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new AncientShardShopGUIGui.ButtonPressedMessage(2, x, y, z));
					AncientShardShopGUIGui.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_buy", button_buy);
		this.func_230480_a_(button_buy);
	}
}
