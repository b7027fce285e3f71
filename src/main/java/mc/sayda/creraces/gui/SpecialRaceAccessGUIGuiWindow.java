/*
 * A client-side container screen with one text field, a label and two buttons. func_231158_b_
 * creates the field and the buttons and stores each in the static guistate map shared with
 * SpecialRaceAccessGUIGui. The field is not added through func_230480_a_, so func_230430_a_,
 * func_231046_a_ and func_231023_e_ each forward to it explicitly. Button presses send a
 * ButtonPressedMessage with the id and x, y, z to the server and pass the same id to
 * SpecialRaceAccessGUIGui.handleButtonAction; the typed text is not part of that message.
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
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SpecialRaceAccessGUIGuiWindow extends ContainerScreen<SpecialRaceAccessGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Refers to the same map object as SpecialRaceAccessGUIGui.guistate, so the widgets stored
	 * here, including the text field, are reachable from that class.
	 */
	private static final HashMap guistate = SpecialRaceAccessGUIGui.guistate;
	/**
	 * Stays null until func_231158_b_ runs, and the render, key and tick overrides dereference it
	 * without a check, so they rely on the screen having been set up first.
	 */
	TextFieldWidget code;
	Button button_back;
	Button button_validate;

	public SpecialRaceAccessGUIGuiWindow(SpecialRaceAccessGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
		// The field is not registered through func_230480_a_, so super does not draw it and it has
		// to be drawn here, after the other layers.
		this.code.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// A focused text field takes the key press
		if (code.func_230999_j_())
			return code.func_231046_a_(key, b, c);
		// Reached only when the field is not focused, because the branch above returns the field's
		// own result even when that result is false.
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// The field gets its per-tick update after the screen's own.
		code.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// The label is drawn at panel offset (23, 10), just above the field, which starts at y 25.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.special_race_access_gui.label_enter_a_special_race_code").getString(), 23, 10, -1);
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
		// The hint text is shown only while the field is empty
		this.code = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 26, this.field_147009_r + 25, 120, 20, new TranslationTextComponent("gui.creraces.special_race_access_gui.code")) {
			{
				// Sets the hint once at creation, because the field starts out empty and the
				// overrides below only run on later changes.
				this.func_195612_c(new TranslationTextComponent("gui.creraces.special_race_access_gui.code").getString());
			}

			@Override
			public void func_146191_b(String text) {
				// Super changes the field first, so the emptiness test sees the result: once the
				// text is non-empty the hint is cleared with null, and once it is empty again the
				// hint is restored.
				super.func_146191_b(text);
				if (this.func_146179_b().isEmpty())
					this.func_195612_c(new TranslationTextComponent("gui.creraces.special_race_access_gui.code").getString());
				else
					this.func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (this.func_146179_b().isEmpty())
					this.func_195612_c(new TranslationTextComponent("gui.creraces.special_race_access_gui.code").getString());
				else
					this.func_195612_c(null);
			}
		};
		// The field accepts up to 32767 characters.
		this.code.func_146203_f(32767);
		// This entry is the only place in this class where the typed text can be reached from
		// outside the screen; the button messages carry only an id and x, y, z.
		guistate.put("text:code", this.code);
		// Adding the field only to field_230705_e_ lets it receive input without being drawn by
		// super, which is why func_230430_a_ draws it explicitly.
		this.field_230705_e_.add(this.code);
		// Placed outside the panel on the left (-119 to -64) and 178 down, and sends id 0.
		this.button_back = new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new TranslationTextComponent("gui.creraces.special_race_access_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new SpecialRaceAccessGUIGui.ButtonPressedMessage(0, x, y, z));
			SpecialRaceAccessGUIGui.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_back", this.button_back);
		this.func_230480_a_(this.button_back);
		// Sits 6 below the field (25 + 20 = 45, button at 51) and sends id 1; whatever checks the
		// code has to read it from guistate, since the message doesn't include it.
		this.button_validate = new Button(this.field_147003_i + 56, this.field_147009_r + 51, 65, 20, new TranslationTextComponent("gui.creraces.special_race_access_gui.button_validate"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new SpecialRaceAccessGUIGui.ButtonPressedMessage(1, x, y, z));
			SpecialRaceAccessGUIGui.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_validate", this.button_validate);
		this.func_230480_a_(this.button_validate);
	}
}
