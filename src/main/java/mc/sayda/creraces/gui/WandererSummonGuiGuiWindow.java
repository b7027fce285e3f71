/*
 * Client-side screen for the wanderer summon container. It draws a stone tablet background with a
 * title image, a column of translated stat labels, and a row of five buttons below the panel. The
 * select button always acts, while four others are drawn and act only while a procedure check
 * passes. The two far outer buttons depend on ShowFarProcedure, and the two flanking select depend
 * on ShowCloseProcedure. Every accepted click sends a ButtonPressedMessage with its index and the
 * container's x, y, z to the server and also runs WandererSummonGuiGui.handleButtonAction locally.
 * Key repeat stays on from init until close.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;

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

@OnlyIn(value = Dist.CLIENT)
public class WandererSummonGuiGuiWindow extends ContainerScreen<WandererSummonGuiGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Static map shared with WandererSummonGuiGui. All instances write the same five keys, so the
	 * entries point at the buttons from the latest init.
	 */
	private final static HashMap guistate = WandererSummonGuiGui.guistate;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;

	/**
	 * Stores position and player for the button handlers and procedure checks. The 176 by 166 size
	 * only fixes where the centred panel's left and top fall; the textures and buttons below
	 * extend past it.
	 */
	public WandererSummonGuiGuiWindow(WandererSummonGuiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and enables blending so the transparent parts of the
		// tablet and title images let the backdrop show through.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// The tablet starts 12 right and 29 up from the panel corner and is 151 by 200, so it ends
		// 171 below the panel top, 5 pixels past the panel's 166 height. The title image at (16,
		// -20) sits inside its upper part.
		this.func_238463_a_(ms, this.field_147003_i + 12, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/undead_wanderer_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + 16, this.field_147009_r + -20, 0, 0, 142, 44, 142, 44);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the GLFW Escape key; it closes the screen via the player and reports the key as
		// handled.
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
		// Labels form a column at x 21, 9 pixels apart, with an empty row at y 97 and a gap
		// between 115 and 151. The colour -16777216 is 0xFF000000, opaque black.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.wanderer_summon_gui.label_stats").getString(), (float) (21), (float) (25), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.wanderer_summon_gui.label_health_8").getString(), (float) (21), (float) (34), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.wanderer_summon_gui.label_move_speed_03").getString(), (float) (21), (float) (43), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.wanderer_summon_gui.label_attack_7").getString(), (float) (21), (float) (52), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.wanderer_summon_gui.label_knockback_0").getString(), (float) (21), (float) (61), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.wanderer_summon_gui.label_experience_5").getString(), (float) (21), (float) (70), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.wanderer_summon_gui.label_knockback_res_0").getString(), (float) (21), (float) (79), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.wanderer_summon_gui.label_armor_proc_0").getString(), (float) (21), (float) (88), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.wanderer_summon_gui.label_tools").getString(), (float) (21), (float) (106), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.wanderer_summon_gui.label_bow").getString(), (float) (21), (float) (115), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.wanderer_summon_gui.label_cost_1_soul").getString(), (float) (21), (float) (151), -16777216);
	}

	@Override
	public void func_231164_f_() {
		// Key repeat enabled in init is turned off again here.
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// The base init must run first because it recomputes the panel position and clears
		// previous widgets, and every button offset below is measured from that position.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);

		// All buttons sit at y 178, just under the tablet's bottom at 171. Measured from the panel
		// left, this one at -119 and button_empty1 at +267 lie far outside the panel.
		// button_empty2 spans 24 to 58, select 60 to 114 and button_empty3 116 to 150, so the
		// close pair frame the select button.
		this.button_empty = new Button(this.field_147003_i - 119, this.field_147009_r + 178, 30, 20, new TranslationTextComponent("gui.creraces.wanderer_summon_gui.button_empty"), e -> {
			// The check is repeated on click because a button skipped in rendering is still
			// registered and can still be clicked at its position. Without this check, a hidden
			// button would still send its message.
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new WandererSummonGuiGui.ButtonPressedMessage(0, x, y, z));
				WandererSummonGuiGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty", button_empty);
		this.func_230480_a_(button_empty);
		// Same far-side gating as button_empty, with index 1.
		this.button_empty1 = new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new TranslationTextComponent("gui.creraces.wanderer_summon_gui.button_empty1"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new WandererSummonGuiGui.ButtonPressedMessage(1, x, y, z));
				WandererSummonGuiGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty1", button_empty1);
		this.func_230480_a_(button_empty1);
		// The select button has no condition, so every click sends index 2.
		this.button_select = new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new TranslationTextComponent("gui.creraces.wanderer_summon_gui.button_select"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new WandererSummonGuiGui.ButtonPressedMessage(2, x, y, z));
			WandererSummonGuiGui.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_select", button_select);
		this.func_230480_a_(button_select);
		// These two use ShowCloseProcedure for both the click guard and the render check, with
		// indices 3 and 4.
		this.button_empty2 = new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new TranslationTextComponent("gui.creraces.wanderer_summon_gui.button_empty2"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new WandererSummonGuiGui.ButtonPressedMessage(3, x, y, z));
				WandererSummonGuiGui.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty2", button_empty2);
		this.func_230480_a_(button_empty2);
		this.button_empty3 = new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new TranslationTextComponent("gui.creraces.wanderer_summon_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new WandererSummonGuiGui.ButtonPressedMessage(4, x, y, z));
				WandererSummonGuiGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		// Each button goes into guistate before being added to the screen's widget list, which is
		// what makes it drawn and clickable.
		guistate.put("button:button_empty3", button_empty3);
		this.func_230480_a_(button_empty3);
	}
}
