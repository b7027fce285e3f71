/*
 * Client-only container screen that draws a stack of textures and five translated text lines
 * around a 176 by 166 frame, with five buttons in one row beneath it. The screen framework calls
 * the overrides below. Setup builds the buttons and turns key repeat on, and closing turns it off.
 * Four buttons are drawn and respond only while a boolean procedure, given the player entity,
 * returns true: two depend on one procedure and two on another. The select button is always live,
 * and every press sends the button's number and the stored x, y, z to the server and also runs the
 * same handler locally.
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
public class CR2SelectorGUIGuiWindow extends ContainerScreen<CR2SelectorGUIGui.GuiContainerMod> {
	/**
	 * World, block position and player are copied from the container in the constructor; the
	 * button lambdas read x, y, z and entity when a button is pressed.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Shared static map owned by CR2SelectorGUIGui; setup stores each button under a "button:" key
	 * and replaces the previous entry whenever the screen is rebuilt.
	 */
	private final static HashMap guistate = CR2SelectorGUIGui.guistate;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;

	public CR2SelectorGUIGuiWindow(CR2SelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The frame is 176 by 166; the left and top offsets used by every draw and button position
		// are centred from these values, although the artwork reaches well outside them.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the dimmed backdrop is drawn first, then the container's own layers and
		// slots, and hover tooltips last so they sit on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// A white full-opacity tint with standard alpha blending lets the PNGs keep their own
		// colours and transparency; blending is switched off again at the end of the method.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Each draw copies the whole texture at 1:1 because width and height equal the texture
		// size; the tablet, for example, spans 151 by 200 pixels from left-119, top-29 to left+32,
		// top+171.
		this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/cr2_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + -115, this.field_147009_r + -26, 0, 0, 144, 42, 144, 42);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/cr2_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i + -2, this.field_147009_r + -20, 0, 0, 200, 200, 200, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/difficulty_0.png"));
		this.func_238463_a_(ms, this.field_147003_i + -110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);
		// The decoration is added only when the procedure returns true for an empty argument map;
		// it covers top-51 to top-9, overlapping the tablet's top 20 rows.
		if (ShowChristmasProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// This closes the screen through the player, and returning true stops the key from
			// reaching the parent handler.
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
		// Label positions are relative to the frame's top-left corner, so x -110 places them over
		// the tablet drawn to the left; the lines step 9 pixels from y 16 to 52 in opaque black
		// (-16777216 is 0xFF000000).
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.cr_2_selector_gui.label_this_is_custom_race_2s").getString(), (float) (-110), (float) (16), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.cr_2_selector_gui.label_template_follow_the").getString(), (float) (-110), (float) (25), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.cr_2_selector_gui.label_guide_provided_in_the").getString(), (float) (-110), (float) (34), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.cr_2_selector_gui.label_discord_server_to_set").getString(), (float) (-110), (float) (43), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.cr_2_selector_gui.label_one_up").getString(), (float) (-110), (float) (52), -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the key-repeat setting that setup switches on.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Setup runs again on each resize, so the buttons and their map entries are recreated each
		// time.
		minecraft.field_195559_v.func_197967_a(true);
		// Button 0 sits at the far left under the tablet; the click re-checks the same procedure
		// the draw override uses, so a click on its area does nothing while the button is hidden.
		this.button_empty = new Button(this.field_147003_i + -119, this.field_147009_r + 178, 30, 20, new TranslationTextComponent("gui.creraces.cr_2_selector_gui.button_empty"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				// The server is told about the press first, then the same id runs through
				// handleButtonAction on this side too.
				CreracesMod.PACKET_HANDLER.sendToServer(new CR2SelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				CR2SelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float ticks) {
				// Skipping the parent draw hides the button without removing it from the screen's
				// widgets.
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, mouseX, mouseY, ticks);
				}
			}
		};
		guistate.put("button:button_empty", this.button_empty);
		this.func_230480_a_(this.button_empty);
		this.button_empty1 = new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new TranslationTextComponent("gui.creraces.cr_2_selector_gui.button_empty1"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new CR2SelectorGUIGui.ButtonPressedMessage(1, x, y, z));
				CR2SelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, mouseX, mouseY, ticks);
				}
			}
		};
		guistate.put("button:button_empty1", this.button_empty1);
		this.func_230480_a_(this.button_empty1);
		// Button 2 has no condition: it is always drawn, and each click sends and runs action 2.
		this.button_select = new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new TranslationTextComponent("gui.creraces.cr_2_selector_gui.button_select"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new CR2SelectorGUIGui.ButtonPressedMessage(2, x, y, z));
			CR2SelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_select", this.button_select);
		this.func_230480_a_(this.button_select);
		// Ids follow creation order, not position: this is id 3 at left+267, the far right, while
		// button_empty3 is id 4 at left+116, so the row from left to right reads ids 0, 1, 2, 4,
		// 3.
		this.button_empty2 = new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new TranslationTextComponent("gui.creraces.cr_2_selector_gui.button_empty2"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new CR2SelectorGUIGui.ButtonPressedMessage(3, x, y, z));
				CR2SelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, mouseX, mouseY, ticks);
				}
			}
		};
		guistate.put("button:button_empty2", this.button_empty2);
		this.func_230480_a_(this.button_empty2);
		// This button is gated by the same procedure as id 1, so these two appear and disappear
		// together, just as ids 0 and 3 share the other procedure.
		this.button_empty3 = new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new TranslationTextComponent("gui.creraces.cr_2_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new CR2SelectorGUIGui.ButtonPressedMessage(4, x, y, z));
				CR2SelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, mouseX, mouseY, ticks);
				}
			}
		};
		guistate.put("button:button_empty3", this.button_empty3);
		this.func_230480_a_(this.button_empty3);
	}
}
