/*
 * Shows a client-side screen for a den container: a textured 176 by 154 panel centered on the
 * screen, a heading, one editable text field and eight buttons in two columns. The constructor
 * copies the world, block position and player from the container, and the button handlers later
 * pack that position into their press messages. Three buttons each send a numbered press message
 * to the server and then run the same numbered action on the client. Every widget is also stored
 * in the container class's shared guistate map under a prefixed name, and key repeat stays on from
 * setup until the screen closes.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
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
public class RatDenMenuGuiWindow extends ContainerScreen<RatDenMenuGui.GuiContainerMod> {
	private World world;
	/**
	 * Block position taken from the container; the button handlers read these fields when pressed,
	 * so each message carries the position the screen was opened for.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same static map the container class owns, so entries put here are visible through that
	 * class; each setup overwrites the same keys with the new widgets.
	 */
	private final static HashMap guistate = RatDenMenuGui.guistate;
	/**
	 * Created in setup, not here, so it is null until then; the render, tick and key methods all
	 * dereference it.
	 */
	TextFieldWidget label;
	Button button_remove_den;
	Button button_primary;
	Button button_secondary_hole;
	Button button_empty;
	Button button_empty1;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public RatDenMenuGuiWindow(RatDenMenuGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 154;
	}

	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/rat_den_menu.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: backdrop first, then the container and its widgets, then hover tooltips,
		// and the text field last so it draws over everything before it.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		label.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centers the panel: on a 480 by 270 scaled screen, k = (480 - 176) / 2 = 152 and l = (270
		// - 154) / 2 = 58; integer division drops the half pixel when the difference is odd.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f,
				this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is Escape in GLFW; it closes the screen through the player and reports the
		// key as handled. Because this is checked first, Escape closes the screen even while the
		// field has focus.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// While the field has focus, every other key goes to it and its result is returned, so
		// typed characters never reach the default container key handling.
		if (label.func_230999_j_())
			return label.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		label.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Coordinates here are relative to the panel's top-left corner, so the heading sits 5
		// pixels in from it.
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.rat_den_menu.label_rat_den_center").getString(), 5, 5,
				-12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turns off the key repeat that setup turned on, so the setting does not outlive this
		// screen.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Setup can run again, for example after a resize, so every widget is rebuilt from the
		// current panel corner; the field starts 6 right and 19 down and, at 162 wide, ends at x
		// 168, 8 pixels short of the panel's right edge.
		this.label = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 6, this.field_147009_r + 19, 162,
				20, new TranslationTextComponent("gui.creraces.rat_den_menu.label"));
		this.label.func_146203_f(32767);
		guistate.put("text:label", label);
		// Joining the child list lets the field take clicks and focus; it is drawn separately in
		// the render method because it is not added as a button.
		this.field_230705_e_.add(this.label);
		button_remove_den = new Button(this.field_147003_i + 6, this.field_147009_r + 127, 81, 20,
				new TranslationTextComponent("gui.creraces.rat_den_menu.button_remove_den"), e -> {
					// The server gets the press as id 0 with the block position, then the same id
					// runs locally through handleButtonAction; ids 0, 1 and 2 belong to the
					// remove, primary and secondary buttons.
					CreracesMod.PACKET_HANDLER.sendToServer(new RatDenMenuGui.ButtonPressedMessage(0, x, y, z));
					RatDenMenuGui.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_remove_den", button_remove_den);
		this.func_230480_a_(button_remove_den);
		button_primary = new Button(this.field_147003_i + 6, this.field_147009_r + 46, 99, 20,
				new TranslationTextComponent("gui.creraces.rat_den_menu.button_primary"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RatDenMenuGui.ButtonPressedMessage(1, x, y, z));
					RatDenMenuGui.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_primary", button_primary);
		this.func_230480_a_(button_primary);
		button_secondary_hole = new Button(this.field_147003_i + 6, this.field_147009_r + 73, 99, 20,
				new TranslationTextComponent("gui.creraces.rat_den_menu.button_secondary_hole"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RatDenMenuGui.ButtonPressedMessage(2, x, y, z));
					RatDenMenuGui.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_secondary_hole", button_secondary_hole);
		this.func_230480_a_(button_secondary_hole);
		// The right column starts at x 114, level with the left buttons at y 46, 73 and 100; 114
		// plus 54 ends at 168, the same right edge as the text field.
		button_empty = new Button(this.field_147003_i + 114, this.field_147009_r + 46, 54, 20,
				new TranslationTextComponent("gui.creraces.rat_den_menu.button_empty"), e -> {
				});
		guistate.put("button:button_empty", button_empty);
		this.func_230480_a_(button_empty);
		button_empty1 = new Button(this.field_147003_i + 114, this.field_147009_r + 73, 54, 20,
				new TranslationTextComponent("gui.creraces.rat_den_menu.button_empty1"), e -> {
				});
		guistate.put("button:button_empty1", button_empty1);
		this.func_230480_a_(button_empty1);
		button_empty2 = new Button(this.field_147003_i + 6, this.field_147009_r + 100, 99, 20,
				new TranslationTextComponent("gui.creraces.rat_den_menu.button_empty2"), e -> {
				});
		guistate.put("button:button_empty2", button_empty2);
		this.func_230480_a_(button_empty2);
		button_empty3 = new Button(this.field_147003_i + 114, this.field_147009_r + 100, 54, 20,
				new TranslationTextComponent("gui.creraces.rat_den_menu.button_empty3"), e -> {
				});
		guistate.put("button:button_empty3", button_empty3);
		this.func_230480_a_(button_empty3);
		button_empty4 = new Button(this.field_147003_i + 96, this.field_147009_r + 127, 72, 20,
				new TranslationTextComponent("gui.creraces.rat_den_menu.button_empty4"), e -> {
				});
		guistate.put("button:button_empty4", button_empty4);
		this.func_230480_a_(button_empty4);
	}
}
