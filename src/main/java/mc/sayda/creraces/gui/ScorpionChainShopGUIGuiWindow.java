/*
 * Client-only container screen for one shop entry. It draws two textured panels, a set of
 * translated labels and the player's coin value from CoinsValueProcedure, and adds three buttons.
 * The world, block coordinates and player are copied once from the container in the constructor,
 * and every button handler reuses them. Each press sends a ButtonPressedMessage to the server and
 * also calls ScorpionChainShopGUIGui.handleButtonAction locally with the same index (0, 1 or 2).
 * Each button is also stored in the static guistate map shared with ScorpionChainShopGUIGui.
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
public class ScorpionChainShopGUIGuiWindow extends ContainerScreen<ScorpionChainShopGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same map object as ScorpionChainShopGUIGui.guistate, shared by every instance of
	 * this screen, so entries put here replace earlier ones under the same key.
	 */
	private final static HashMap guistate = ScorpionChainShopGUIGui.guistate;

	Button button_next;
	Button button_prev;
	Button button_buy;

	public ScorpionChainShopGUIGuiWindow(ScorpionChainShopGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 matches the size at which item_shop_gui.png is drawn in the background pass.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// func_230446_a_ runs before the superclass pass and func_230459_a_ runs after it, both
		// with the same matrix stack and mouse position.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/item_shop_gui.png"));
		// The source size and texture size are both 176x166, so the whole image is copied 1:1 from
		// the field_147003_i, field_147009_r origin.
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 176, 166, 176, 166);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/item_path_gui.png"));
		// The second image is 128x128, placed 39 right of the panel origin and 26 above it, so it
		// reaches past the top edge of the 176x166 area.
		this.func_238463_a_(ms, this.field_147003_i + 39, this.field_147009_r + -26, 0, 0, 128, 128, 128, 128);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 closes the screen through the player and returns true, so the superclass
		// never receives it; every other key falls through.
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
		// Coordinates are relative to the panel, and negative y values such as -11 put text above
		// it, over the second image. Colours are passed as signed int values.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.scorpion_chain_shop_gui.label_cost_600").getString(), (float) (44), (float) (62), -12829636);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.scorpion_chain_shop_gui.label_name").getString(), (float) (51), (float) (-11), -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.scorpion_chain_shop_gui.label_stats").getString(), (float) (51), (float) (16), -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.scorpion_chain_shop_gui.label_scorpion_chain").getString(), (float) (51), (float) (-2), -3355444);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.scorpion_chain_shop_gui.label_15_ad").getString(), (float) (51), (float) (25), -3110134);
		// The coin text is recomputed each frame. A one-entry map {"entity": player} is built by a
		// stream collect and passed to CoinsValueProcedure, and the returned string is drawn at x
		// 105, on the same row (y 62) as the cost label.
		this.field_230712_o_.func_238421_b_(ms,

				CoinsValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)), (float) (105), (float) (62), -12829636);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.scorpion_chain_shop_gui.label_35_ah").getString(), (float) (51), (float) (34), -8390151);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This undoes the func_197967_a(true) call made in the button setup method.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Buttons are rebuilt on every call from field_147003_i and field_147009_r, so they follow
		// the panel, and the guistate entries are overwritten with the new instances.
		minecraft.field_195559_v.func_197967_a(true);
		// Index 0 is next. The server message and the local handleButtonAction call both receive
		// it along with the container's x, y and z.
		this.button_next = new Button(this.field_147003_i + 6, this.field_147009_r + 7, 27, 20, new TranslationTextComponent("gui.creraces.scorpion_chain_shop_gui.button_next"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ScorpionChainShopGUIGui.ButtonPressedMessage(0, x, y, z));
			ScorpionChainShopGUIGui.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_next", button_next);
		this.func_230480_a_(this.button_next);
		// Prev has index 1 but sits lowest, at y 52, below buy, which has index 2 and sits at y
		// 29.
		this.button_prev = new Button(this.field_147003_i + 6, this.field_147009_r + 52, 27, 20, new TranslationTextComponent("gui.creraces.scorpion_chain_shop_gui.button_prev"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ScorpionChainShopGUIGui.ButtonPressedMessage(1, x, y, z));
			ScorpionChainShopGUIGui.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_prev", button_prev);
		this.func_230480_a_(this.button_prev);
		this.button_buy = new Button(this.field_147003_i + 6, this.field_147009_r + 29, 27, 20, new TranslationTextComponent("gui.creraces.scorpion_chain_shop_gui.button_buy"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ScorpionChainShopGUIGui.ButtonPressedMessage(2, x, y, z));
			ScorpionChainShopGUIGui.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_buy", button_buy);
		this.func_230480_a_(this.button_buy);
	}
}
