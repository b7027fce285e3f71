/*
 * A client-side container screen that draws a mirror panel with up to seven optional overlay
 * images and offers eight buttons whose presses go to the server and are also handled locally. The
 * container supplies the world, block position and player when the screen is built, and the button
 * callbacks reuse them later. Each background pass asks seven procedures, each given a map holding
 * only the player under "entity", whether to draw its image. The init hook creates the buttons,
 * stores them in the guistate map shared with MirrorGUIGui and turns key repeat on; the close hook
 * turns it off again.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.MirrorGUIShow0Procedure;
import mc.sayda.creraces.procedures.MirrorGUIShow1Procedure;
import mc.sayda.creraces.procedures.MirrorGUIShow2Procedure;
import mc.sayda.creraces.procedures.MirrorGUIShow3Procedure;
import mc.sayda.creraces.procedures.MirrorGUIShow4Procedure;
import mc.sayda.creraces.procedures.MirrorGUIShow5Procedure;
import mc.sayda.creraces.procedures.MirrorGUIShow6Procedure;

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

/**
 * The screen exists only on the client distribution, so it must not be referenced from server-only
 * code.
 */
@OnlyIn(Dist.CLIENT)
public class MirrorGUIGuiWindow extends ContainerScreen<MirrorGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied once from the container; every button callback sends these three values in its
	 * message and passes them to handleButtonAction.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * A static alias of MirrorGUIGui.guistate, so every instance of this screen and MirrorGUIGui
	 * share one map; each init call puts every button under its "button:" key and replaces the
	 * entry from any earlier init.
	 */
	private final static HashMap guistate = MirrorGUIGui.guistate;
	/**
	 * The button fields stay null until func_231158_b_ assigns them.
	 */
	Button button_select;
	Button button_1;
	Button button_2;
	Button button_3;
	Button button_4;
	Button button_5;
	Button button_6;
	Button button_0;

	/**
	 * Reads the shared values from the container before any rendering or init can use them, and
	 * sets the inherited fields field_146999_f and field_147000_g to 176 and 166.
	 */
	public MirrorGUIGuiWindow(MirrorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * The order matters: func_230446_a_ runs before the superclass pass, and func_230459_a_ runs
	 * after it, so whatever that last call draws appears on top.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * Resets the tint to opaque white and turns blending on before any draw. Positions are offsets
	 * from field_147003_i and field_147009_r: the mirror image (128x240) goes at (+96,+7) and the
	 * path panel (128x128) at (-47,+34), both before the overlays.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/mirror.png"));
		this.func_238463_a_(ms, this.field_147003_i + 96, this.field_147009_r + 7, 0, 0, 128, 240, 128, 240);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/item_path_gui.png"));
		this.func_238463_a_(ms, this.field_147003_i-47, this.field_147009_r+34, 0, 0, 128, 128, 128, 128);
		// Each of the seven checks builds a fresh one-entry map and calls one procedure, so this
		// happens seven times every frame. Every overlay is 96x64 at (-30,+49). If several checks
		// return true, each later image is drawn over the earlier ones, so the last true check
		// (purple) is the one that shows.
		if (MirrorGUIShow0Procedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/orange_fox.png"));
			this.func_238463_a_(ms, this.field_147003_i+-30, this.field_147009_r+49, 0, 0, 96, 64, 96, 64);
		}
		if (MirrorGUIShow1Procedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/golden_fox.png"));
			this.func_238463_a_(ms, this.field_147003_i+-30, this.field_147009_r+49, 0, 0, 96, 64, 96, 64);
		}
		if (MirrorGUIShow2Procedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/white_fox.png"));
			this.func_238463_a_(ms, this.field_147003_i+-30, this.field_147009_r+49, 0, 0, 96, 64, 96, 64);
		}
		if (MirrorGUIShow3Procedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/black_fox.png"));
			this.func_238463_a_(ms, this.field_147003_i+-30, this.field_147009_r+49, 0, 0, 96, 64, 96, 64);
		}
		if (MirrorGUIShow4Procedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/red_fox.png"));
			this.func_238463_a_(ms, this.field_147003_i+-30, this.field_147009_r+49, 0, 0, 96, 64, 96, 64);
		}
		if (MirrorGUIShow5Procedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/blue_fox.png"));
			this.func_238463_a_(ms, this.field_147003_i+-30, this.field_147009_r+49, 0, 0, 96, 64, 96, 64);
		}
		if (MirrorGUIShow6Procedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/purple_fox.png"));
			this.func_238463_a_(ms, this.field_147003_i+-30, this.field_147009_r+49, 0, 0, 96, 64, 96, 64);
		}
		// Blending is switched off again so rendering that follows does not inherit it.
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 closes through the player's func_71053_j and reports the key as consumed; every
	 * other key goes to the superclass handler.
	 */
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	/**
	 * Adds nothing beyond the superclass tick.
	 */
	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	/**
	 * Left empty, so this screen draws no text in the foreground pass.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		
	}

	/**
	 * Reverses the func_197967_a(true) call made in func_231158_b_, after the superclass close
	 * logic has run.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * The superclass setup runs first, so field_147003_i and field_147009_r hold current values
	 * before the buttons are placed relative to them. Each press sends a ButtonPressedMessage to
	 * the server and also calls handleButtonAction on the client with the same id and position, so
	 * the action runs on both sides.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The select button is 72x20, placed 20 left of field_147003_i and 142 below
		// field_147009_r, and uses id 0.
		this.button_select = new Button(this.field_147003_i -20, this.field_147009_r + 142, 72, 20,
				new TranslationTextComponent("gui.creraces.mirror_gui.button_select"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new MirrorGUIGui.ButtonPressedMessage(0, x, y, z));
					MirrorGUIGui.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_select", this.button_select);
		this.func_230480_a_(this.button_select);
		// Buttons 1 to 6 form a 3x2 grid of 18x20 buttons. The columns are at +123, +150 and +177
		// and the rows at +43 and +70, each step 27 pixels. Button n sends id n.
		this.button_1 = new Button(this.field_147003_i + 123, this.field_147009_r + 43, 18, 20,
				new TranslationTextComponent("gui.creraces.mirror_gui.button_1"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new MirrorGUIGui.ButtonPressedMessage(1, x, y, z));
					MirrorGUIGui.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_1", this.button_1);
		this.func_230480_a_(this.button_1);
		this.button_2 = new Button(this.field_147003_i + 150, this.field_147009_r + 43, 18, 20,
				new TranslationTextComponent("gui.creraces.mirror_gui.button_2"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new MirrorGUIGui.ButtonPressedMessage(2, x, y, z));
					MirrorGUIGui.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_2", this.button_2);
		this.func_230480_a_(this.button_2);
		this.button_3 = new Button(this.field_147003_i + 177, this.field_147009_r + 43, 18, 20,
				new TranslationTextComponent("gui.creraces.mirror_gui.button_3"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new MirrorGUIGui.ButtonPressedMessage(3, x, y, z));
					MirrorGUIGui.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_3", this.button_3);
		this.func_230480_a_(this.button_3);
		this.button_4 = new Button(this.field_147003_i + 123, this.field_147009_r + 70, 18, 20,
				new TranslationTextComponent("gui.creraces.mirror_gui.button_4"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new MirrorGUIGui.ButtonPressedMessage(4, x, y, z));
					MirrorGUIGui.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:button_4", this.button_4);
		this.func_230480_a_(this.button_4);
		this.button_5 = new Button(this.field_147003_i + 150, this.field_147009_r + 70, 18, 20,
				new TranslationTextComponent("gui.creraces.mirror_gui.button_5"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new MirrorGUIGui.ButtonPressedMessage(5, x, y, z));
					MirrorGUIGui.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:button_5", this.button_5);
		this.func_230480_a_(this.button_5);
		this.button_6 = new Button(this.field_147003_i + 177, this.field_147009_r + 70, 18, 20,
				new TranslationTextComponent("gui.creraces.mirror_gui.button_6"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new MirrorGUIGui.ButtonPressedMessage(6, x, y, z));
					MirrorGUIGui.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:button_6", this.button_6);
		this.func_230480_a_(this.button_6);
		// button_0 sits under the middle column at (+150,+97) but sends id 7, because id 0 already
		// belongs to the select button.
		this.button_0 = new Button(this.field_147003_i + 150, this.field_147009_r + 97, 18, 20, new TranslationTextComponent("gui.creraces.mirror_gui.button_0"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new MirrorGUIGui.ButtonPressedMessage(7, x, y, z));
			MirrorGUIGui.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:button_0", this.button_0);
		this.func_230480_a_(this.button_0);
	}
	
}
