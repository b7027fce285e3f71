/*
 * Client screen for the ancient battle axe shop, priced by the label_cost_900 text. It lays out
 * the same panel, top image and buttons as the other shop screens and adds one extra stat line.
 * The block position and player are copied from the container when the screen is built. Next, prev
 * and buy each send a ButtonPressedMessage with their id to the server and then call
 * BattleAxeShopGUIGui.handleButtonAction on the client with the identical arguments. New buttons
 * are made on every init and put into BattleAxeShopGUIGui's guistate map.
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
public class BattleAxeShopGUIGuiWindow extends ContainerScreen<BattleAxeShopGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Shared static map owned by BattleAxeShopGUIGui, where each init stores its buttons under
	 * fixed keys, replacing earlier ones.
	 */
	private final static HashMap guistate = BattleAxeShopGUIGui.guistate;
	Button button_next;
	Button button_prev;
	Button button_buy;

	public BattleAxeShopGUIGuiWindow(BattleAxeShopGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 176 by 166 panel matches the first quad drawn in func_230450_a_.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Drawing order: the backdrop first, then super's container contents, then func_230459_a_
		// given the mouse position, on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Opaque white keeps the textures' own colours; blend is turned off at the end so later
		// drawing is unaffected.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/item_shop_gui.png"));
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 176, 166, 176, 166);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/item_path_gui.png"));
		// The top image is 128 square at (39,-26), so it overlaps the panel's upper edge by
		// extending above it.
		this.func_238463_a_(ms, this.field_147003_i + 39, this.field_147009_r + -26, 0, 0, 128, 128, 128, 128);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key 256 is GLFW's Escape and is consumed here; anything else is left to super.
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
		// Coordinates are relative to the panel. The name at y -11 sits above it, and the cost
		// text at (44,62) lines up with the coin value at (105,62).
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.battle_axe_shop_gui.label_cost_900").getString(), (float)44, (float)62, -12829636);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.battle_axe_shop_gui.label_name").getString(), (float)51, (float)-11, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.battle_axe_shop_gui.label_stats").getString(), (float)51, (float)16, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.battle_axe_shop_gui.label_ancient_battle_axe").getString(), (float)51, (float)-2, -3355444);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.battle_axe_shop_gui.label_35_ad").getString(), (float)51, (float)25, -3110134);
		// The stream collects one entry, "entity" mapped to the player, into a HashMap that serves
		// as the procedure's argument map.
		this.field_230712_o_.func_238421_b_(ms, CoinsValueProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)),
				(float) 105, (float) 62, -12829636);
		// This extra stat line at y 34 continues the column under the 25 line and is drawn after
		// the coin value; the order has no visual effect because the two do not overlap.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.battle_axe_shop_gui.label_15_cr").getString(), (float)51, (float)34, -3318211);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Paired with func_197967_a(true) in func_231158_b_, reversing it when the screen is
		// removed.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);

		// Each 27 by 20 button sits at x+6: next at y 7, buy at 29, prev at 52.
		button_next = new Button(this.field_147003_i + 6, this.field_147009_r + 7, 27, 20,
				new TranslationTextComponent("gui.creraces.battle_axe_shop_gui.button_next"), e -> {
					// Ids 0, 1 and 2 stand for next, prev and buy, and the same id goes to the
					// server and to the local handler.
					CreracesMod.PACKET_HANDLER.sendToServer(new BattleAxeShopGUIGui.ButtonPressedMessage(0, x, y, z));
					BattleAxeShopGUIGui.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_next", button_next);
		this.func_230480_a_(button_next);
		button_prev = new Button(this.field_147003_i + 6, this.field_147009_r + 52, 27, 20,
				new TranslationTextComponent("gui.creraces.battle_axe_shop_gui.button_prev"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new BattleAxeShopGUIGui.ButtonPressedMessage(1, x, y, z));
					BattleAxeShopGUIGui.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_prev", button_prev);
		this.func_230480_a_(button_prev);
		button_buy = new Button(this.field_147003_i + 6, this.field_147009_r + 29, 27, 20,
				new TranslationTextComponent("gui.creraces.battle_axe_shop_gui.button_buy"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new BattleAxeShopGUIGui.ButtonPressedMessage(2, x, y, z));
					BattleAxeShopGUIGui.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_buy", button_buy);
		this.func_230480_a_(button_buy);
	}
}
