/*
 * Builds the client-side screen for a race-selection container, taking its world, block position
 * and player from the container it wraps. Each frame it layers background, border, four portrait
 * frames, a title and a heading, plus a decoration only when ShowChristmasProcedure returns true.
 * Setup creates six image buttons: two arrows and four selection icons laid out two by two. A
 * click sends a ButtonPressedMessage with the button's index (0 to 5) and position to the server,
 * and also runs RaceBeastmenGUIGui.handleButtonAction locally with the same arguments.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Collections;
import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.ImageButton;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RaceBeastmenGUIGuiWindow extends ContainerScreen<RaceBeastmenGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same static map object as RaceBeastmenGUIGui.guistate, shared by every instance;
	 * each setup overwrites its six "button:" entries by key rather than adding new ones.
	 */
	private final static HashMap guistate = RaceBeastmenGUIGui.guistate;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_selection_icon;
	ImageButton imagebutton_selection_icon2;
	ImageButton imagebutton_selection_icon6;
	ImageButton imagebutton_selection_icon8;

	public RaceBeastmenGUIGuiWindow(RaceBeastmenGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The base screen centres a 176 by 166 panel and gets the left and top offsets from it;
		// every texture, label and button below is placed relative to those offsets.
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
		// Blending is on so transparent parts of the textures show the layers beneath; the colour
		// is reset to opaque white so no earlier tint carries over.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		// Textures are larger than the panel and start at negative offsets so they spill past it;
		// the border, for example, starts 24 left of the panel and is 225 wide, ending 201 to its
		// right.
		this.func_238463_a_(ms, this.field_147003_i - 3, this.field_147009_r - 26, 0, 0, 181, 220, 181, 220);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.func_238463_a_(ms, this.field_147003_i - 24, this.field_147009_r - 47, 0, 0, 225, 264, 225, 264);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/race10.png"));
		// The four 43-pixel frames at (23,-6), (105,-6), (23,102) and (105,102) sit just behind
		// the selection buttons placed at (20,-2), (101,-2), (20,106) and (101,106).
		this.func_238463_a_(ms, this.field_147003_i + 23, this.field_147009_r - 6, 0, 0, 43, 43, 43, 43);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/race10.png"));
		this.func_238463_a_(ms, this.field_147003_i + 105, this.field_147009_r - 6, 0, 0, 43, 43, 43, 43);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/race10.png"));
		this.func_238463_a_(ms, this.field_147003_i + 23, this.field_147009_r + 102, 0, 0, 43, 43, 43, 43);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/race10.png"));
		this.func_238463_a_(ms, this.field_147003_i + 105, this.field_147009_r + 102, 0, 0, 43, 43, 43, 43);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.func_238463_a_(ms, this.field_147003_i - 6, this.field_147009_r - 54, 0, 0, 188, 60, 188, 60);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/beastmen_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + 26, this.field_147009_r - 35, 0, 0, 119, 21, 119, 21);
		// Checked on every frame with an empty map, so the decoration appears or vanishes as soon
		// as the procedure's result changes.
		if (ShowChristmasProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.func_238463_a_(ms, this.field_147003_i + 10, this.field_147009_r - 65, 0, 0, 151, 42, 151, 42);
		}
		// Turns blending back off so later rendering is not affected by the state set above.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is GLFW's Escape; the player's close call shuts the screen, and returning
		// true stops the base class from handling the key again.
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
		// Drawn in the foreground layer, so (75, 205) is relative to the panel's corner; colour -1
		// is 0xFFFFFFFF, opaque white.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_beastmen_gui.label_page_counter").getString(), 75, 205, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the key-repeat setting that setup turns on, once the screen closes.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// Setup runs again whenever the window is resized, so buttons are rebuilt at the new
		// offsets and their guistate entries replaced.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The texture is 86 by 96 and holds two 48-high states stacked; with a vertical step of 48
		// the hovered state is taken from v=48. The selection icons use the same layout with
		// 64-high states in a 128-high texture.
		this.imagebutton_big_arrow_left = new ImageButton(this.field_147003_i - 23, this.field_147009_r + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
					// The server gets the message while the same handler runs at once on the
					// client, so both sides act on index 0 for this arrow.
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceBeastmenGUIGui.ButtonPressedMessage(0, x, y, z));
					RaceBeastmenGUIGui.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_left", this.imagebutton_big_arrow_left);
		this.func_230480_a_(this.imagebutton_big_arrow_left);
		this.imagebutton_big_arrow_right = new ImageButton(this.field_147003_i + 113, this.field_147009_r + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
					// Index 1 marks the right arrow; the server tells the buttons apart only by
					// this number.
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceBeastmenGUIGui.ButtonPressedMessage(1, x, y, z));
					RaceBeastmenGUIGui.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_right", this.imagebutton_big_arrow_right);
		this.func_230480_a_(this.imagebutton_big_arrow_right);
		this.imagebutton_selection_icon = new ImageButton(this.field_147003_i + 20, this.field_147009_r - 2, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon.png"), 50, 128, e -> {
					// Indexes 2 to 5 go to the four selection icons in the order left-top,
					// right-top, left-bottom, right-bottom.
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceBeastmenGUIGui.ButtonPressedMessage(2, x, y, z));
					RaceBeastmenGUIGui.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_selection_icon", this.imagebutton_selection_icon);
		this.func_230480_a_(this.imagebutton_selection_icon);
		this.imagebutton_selection_icon2 = new ImageButton(this.field_147003_i + 101, this.field_147009_r - 2, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon2.png"), 50, 128, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceBeastmenGUIGui.ButtonPressedMessage(3, x, y, z));
					RaceBeastmenGUIGui.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_selection_icon2", this.imagebutton_selection_icon2);
		this.func_230480_a_(this.imagebutton_selection_icon2);
		this.imagebutton_selection_icon6 = new ImageButton(this.field_147003_i + 20, this.field_147009_r + 106, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon6.png"), 50, 128, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceBeastmenGUIGui.ButtonPressedMessage(4, x, y, z));
					RaceBeastmenGUIGui.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_selection_icon6", this.imagebutton_selection_icon6);
		this.func_230480_a_(this.imagebutton_selection_icon6);
		this.imagebutton_selection_icon8 = new ImageButton(this.field_147003_i + 101, this.field_147009_r + 106, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon8.png"), 50, 128, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceBeastmenGUIGui.ButtonPressedMessage(5, x, y, z));
					RaceBeastmenGUIGui.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_selection_icon8", this.imagebutton_selection_icon8);
		this.func_230480_a_(this.imagebutton_selection_icon8);
	}
}
