/*
 * Client-side container screen for MareSelectorGUIGui.GuiContainerMod. The constructor copies the
 * container's world, x, y, z and entity. The background and label methods paint four images and
 * thirteen translated text lines, and func_231158_b_ builds six buttons, each stored in the shared
 * guistate map. Five buttons forward a press twice: as a ButtonPressedMessage to the server, then
 * to MareSelectorGUIGui.handleButtonAction locally with the same id and coordinates. The sixth,
 * button_select, has an empty press action. Five of the six buttons are drawn only while
 * ShowFarProcedure, ShowCloseProcedure or AllowSelectProcedure returns true for the entity, and
 * func_231158_b_ and func_231164_f_ pass true and false to the same field_195559_v.func_197967_a
 * call.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.AllowSelectProcedure;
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
public class MareSelectorGUIGuiWindow extends ContainerScreen<MareSelectorGUIGui.GuiContainerMod> {
	/**
	 * Copied from the container once in the constructor; the button lambdas read them later to
	 * build messages and procedure arguments.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Static alias of MareSelectorGUIGui.guistate, so every instance of this screen writes into
	 * one map; a later func_231158_b_ replaces the entries under the same keys rather than adding
	 * new ones.
	 */
	private static final HashMap guistate = MareSelectorGUIGui.guistate;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public MareSelectorGUIGuiWindow(MareSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
		// Order is fixed: func_230446_a_ runs before the superclass pass and func_230459_a_ after
		// it, both with the same stack and mouse position.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Colour is reset and blending enabled before the images and disabled at the end, so this
		// state is confined to this method.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each draw uses the texture bound just before it, so a bind and its draw must stay
		// together. Reordering them pairs an image with another image's rectangle and size, here
		// 151 by 200 for the tablet starting at field_147003_i - 119.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/mare_text.png"));
		this.func_238463_a_(ms, this.field_147003_i - 107, this.field_147009_r - 30, 0, 0, 126, 63, 126, 63);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/mare_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i + 24, this.field_147009_r - 20, 0, 0, 200, 200, 200, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/difficulty_0.png"));
		this.func_238463_a_(ms, this.field_147003_i - 110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is handled here and returns true, so the superclass never receives it;
		// every other key falls through to super.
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
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the func_197967_a(true) made in func_231158_b_, so the two calls bracket the time
		// this screen is open.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Unlike the background, these positions carry no field_147003_i or field_147009_r term.
		// The body text at x -110 steps down by 9: 25, 34, 43 (the last call), 52, 61, 70, 79,
		// then after a gap 97, 106, 115, 124. The lines are listed out of vertical order, so keep
		// the y values, not the call order, in sequence when inserting text.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_selector_gui.label_the_mare_are_the_very").getString(), -110f, 25f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_selector_gui.label_info").getString(), 6f, 133f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_selector_gui.label_code_7711").getString(), -57f, -25f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_selector_gui.label_culmination_of_peoples").getString(), -110f, 34f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_selector_gui.label_that_comes_to_life").getString(), -110f, 79f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_selector_gui.label_to_become_powerful_enough").getString(), -110f, 52f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_selector_gui.label_to_manifestin_the_physical").getString(), -110f, 61f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_selector_gui.label_realm_litteral_nightmares").getString(), -110f, 70f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_selector_gui.label_the_mare_cannot_survive").getString(), -110f, 97f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_selector_gui.label_on_its_own_for_long_and").getString(), -110f, 106f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_selector_gui.label_thus_requires_a_host_to").getString(), -110f, 115f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_selector_gui.label_leech_off").getString(), -110f, 124f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_selector_gui.label_nightmares_that_happened").getString(), -110f, 43f, -16777216);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Must follow super, which runs before any button is built; paired with the false call in
		// func_231164_f_.
		minecraft.field_195559_v.func_197967_a(true);
		// The button sits at field_147003_i - 119, the same left edge as the tablet image. For
		// example, with field_147003_i at 100 it spans x -19 to 11.
		this.button_empty = new Button(this.field_147003_i + -119, this.field_147009_r + 178, 30, 20, new TranslationTextComponent("gui.creraces.mare_selector_gui.button_empty"), e -> {
			// The procedure receives a one-entry HashMap whose only key is "entity". The press
			// re-checks the same ShowFarProcedure used for drawing, so clicking where the button
			// is hidden sends nothing.
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new MareSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				MareSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// Runs on every frame, so the procedure is evaluated each time the button would be
			// drawn; when it returns false the button is skipped.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		// The key is "button:" plus the field name; the button is then registered with
		// func_230480_a_.
		guistate.put("button:button_empty", this.button_empty);
		this.func_230480_a_(this.button_empty);
		this.button_empty1 = new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new TranslationTextComponent("gui.creraces.mare_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new MareSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
				MareSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty1", this.button_empty1);
		this.func_230480_a_(this.button_empty1);
		// The press action is empty, so id 2 is never sent from this screen. Only drawing is
		// gated, here by AllowSelectProcedure.
		this.button_select = new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new TranslationTextComponent("gui.creraces.mare_selector_gui.button_select"), e -> {
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_select", this.button_select);
		this.func_230480_a_(this.button_select);
		// The only button with no procedure check: it is always drawn and always sends id 3 when
		// pressed.
		this.button_empty2 = new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new TranslationTextComponent("gui.creraces.mare_selector_gui.button_empty2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new MareSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			MareSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_empty2", this.button_empty2);
		this.func_230480_a_(this.button_empty2);
		// Along y + 178, button_empty3 spans 24 to 59, button_select 60 to 115 and button_empty4
		// 116 to 151, giving one-pixel gaps; resizing one means shifting its neighbours.
		// button_empty3 and button_empty4 share ShowCloseProcedure, so they appear and disappear
		// together.
		this.button_empty3 = new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new TranslationTextComponent("gui.creraces.mare_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new MareSelectorGUIGui.ButtonPressedMessage(4, x, y, z));
				MareSelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty3", this.button_empty3);
		this.func_230480_a_(this.button_empty3);
		this.button_empty4 = new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new TranslationTextComponent("gui.creraces.mare_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new MareSelectorGUIGui.ButtonPressedMessage(5, x, y, z));
				MareSelectorGUIGui.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty4", this.button_empty4);
		this.func_230480_a_(this.button_empty4);
	}
}
