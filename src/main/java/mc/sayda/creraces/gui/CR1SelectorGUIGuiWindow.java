/*
 * Client-side race selection screen that draws a stone tablet with title, splash, difficulty and
 * optional seasonal images, five lines of description text, and a row of five buttons below the
 * panel. The select button is always active, while the other four are drawn and acted on only
 * while ShowFarProcedure or ShowCloseProcedure, evaluated for the player, returns true. Each
 * accepted click sends a ButtonPressedMessage to the server and also runs
 * CR1SelectorGUIGui.handleButtonAction on the client with the same id from 0 to 4. The buttons are
 * stored in the static guistate map shared with CR1SelectorGUIGui.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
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

@OnlyIn(Dist.CLIENT)
public class CR1SelectorGUIGuiWindow extends ContainerScreen<CR1SelectorGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same map object as CR1SelectorGUIGui.guistate, so the five buttons stored here
	 * under "button:..." keys can be looked up from there.
	 */
	private static final HashMap guistate = CR1SelectorGUIGui.guistate;

	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;

	public CR1SelectorGUIGuiWindow(CR1SelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The nominal 176 by 166 panel is centred by the base screen, but most drawing falls
		// outside it: the tablet begins 119 pixels left of the panel corner, and the buttons sit
		// at y 178, below the panel's 166-pixel height.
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
		// Images are drawn in this order so later ones cover earlier ones where they overlap. For
		// example, the splash spans x -2 to 198 and covers the tablet's right part from -2 to 32.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/cr1_text.png"));
		func_238463_a_(ms, this.field_147003_i + -115, this.field_147009_r +  -26, 0, 0, 144, 42, 144, 42);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/cr1_splash.png"));
		func_238463_a_(ms, this.field_147003_i + -2, this.field_147009_r + -20, 0, 0, 200, 200, 200, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/difficulty_0.png"));
		func_238463_a_(ms, this.field_147003_i + -110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);
		// The procedure gets an empty map, so the result cannot depend on the player. When it is
		// true, a 42-pixel strip is drawn from y -51 to -9, overlapping the top 20 rows of the
		// tablet, which starts at y -29.
		if (ShowChristmasProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// GLFW key 256 (Escape) closes the screen through the player and is consumed; all other
		// keys go to the base class.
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
		// The five lines start at x -110, inside the tablet's span of -119 to 32, and step down 9
		// pixels at a time from y 16 to 52.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.cr_1_selector_gui.label_this_is_custom_race_1s").getString(), -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.cr_1_selector_gui.label_template_follow_the").getString(), -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.cr_1_selector_gui.label_guide_provided_in_the").getString(), -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.cr_1_selector_gui.label_discord_server_to_set").getString(), -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.cr_1_selector_gui.label_one_up").getString(), -110, 52, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Setup runs again on resize, so fresh button instances replace the old entries in
		// guistate. Reading left to right along y 178, the ids are 0 at x -119, 1 at 24, 2
		// (select) at 60, 4 at 116 and 3 at 267.
		this.button_empty = new Button(this.field_147003_i + -119, this.field_147009_r + 178, 30, 20, new TranslationTextComponent("gui.creraces.cr_1_selector_gui.button_empty"),
				e -> {
					// The click rechecks ShowFarProcedure because the render override below only
					// skips drawing. A hidden button still receives mouse clicks, and this check
					// is what makes them do nothing.
					if (ShowFarProcedure.executeProcedure(
							Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new CR1SelectorGUIGui.ButtonPressedMessage(0, x, y, z));
						CR1SelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			// The button, including its hover look, is drawn only while ShowFarProcedure is true,
			// and the one-entry player map is rebuilt for every frame.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:button_empty", this.button_empty);
		this.func_230480_a_(this.button_empty);
		this.button_empty1 = new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new TranslationTextComponent("gui.creraces.cr_1_selector_gui.button_empty1"),
				e -> {
					// This uses the same guard pattern as id 0 but with ShowCloseProcedure, which
					// also gates id 4 on the other side of select.
					if (ShowCloseProcedure.executeProcedure(
							Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new CR1SelectorGUIGui.ButtonPressedMessage(1, x, y, z));
						CR1SelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:button_empty1", this.button_empty1);
		this.func_230480_a_(this.button_empty1);
		// Select has no guard, so it is always drawn and always sends id 2.
		this.button_select = new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new TranslationTextComponent("gui.creraces.cr_1_selector_gui.button_select"),
				e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new CR1SelectorGUIGui.ButtonPressedMessage(2, x, y, z));
					CR1SelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_select", this.button_select);
		this.func_230480_a_(this.button_select);
		// This button spans x 267 to 297, far right of the 176-wide panel. It shares the
		// ShowFarProcedure guard with id 0, so the two outermost buttons appear and disappear
		// together.
		this.button_empty2 = new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new TranslationTextComponent("gui.creraces.cr_1_selector_gui.button_empty2"),
				e -> {
					if (ShowFarProcedure.executeProcedure(
							Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new CR1SelectorGUIGui.ButtonPressedMessage(3, x, y, z));
						CR1SelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:button_empty2", this.button_empty2);
		this.func_230480_a_(this.button_empty2);
		// Select ends at 60 + 55 = 115 and this button starts at 116, mirroring id 1, which ends
		// at 24 + 35 = 59, just before select.
		this.button_empty3 = new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new TranslationTextComponent("gui.creraces.cr_1_selector_gui.button_empty3"),
				e -> {
					if (ShowCloseProcedure.executeProcedure(
							Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new CR1SelectorGUIGui.ButtonPressedMessage(4, x, y, z));
						CR1SelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:button_empty3", this.button_empty3);
		this.func_230480_a_(this.button_empty3);
	}
}
