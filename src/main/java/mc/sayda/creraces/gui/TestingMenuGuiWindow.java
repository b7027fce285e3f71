/*
 * A client-side container screen with a row of five buttons across the top of a 197-wide panel and
 * a back button below it, with no labels or background image. func_231158_b_ creates the buttons
 * and stores each one in the static guistate map shared with TestingMenuGui. Button 1, button 2,
 * button 3 and back each send a ButtonPressedMessage with their id and x, y, z to the server, then
 * pass the same id to TestingMenuGui.handleButtonAction.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class TestingMenuGuiWindow extends ContainerScreen<TestingMenuGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Refers to the same map object as TestingMenuGui.guistate, so the stored buttons are visible
	 * to that class.
	 */
	private static final HashMap guistate = TestingMenuGui.guistate;
	Button button_1;
	Button button_2;
	Button button_3;
	Button button_4;
	Button button_5;
	Button button_back;

	public TestingMenuGuiWindow(TestingMenuGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// At 197 wide the top row fits with margins: the last button ends at 161 + 30 = 191,
		// leaving 6 on the right to match the 6 gaps between buttons.
		this.field_146999_f = 197;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// func_230446_a_ comes first so everything later is drawn over it, and func_230459_a_
		// comes last so its output is on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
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
			// Returning true keeps super from handling the same key.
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
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true set in func_231158_b_, after super has finished closing.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Paired with the false in func_231164_f_, so the setting is on only while this screen is
		// open.
		minecraft.field_195559_v.func_197967_a(true);
		// The top-row buttons are 30 wide at x 17, 53, 89, 125 and 161, a step of 36 that leaves a
		// 6-pixel gap between each; button_1 to button_3 send ids 0 to 2.
		this.button_1 = new Button(this.field_147003_i + 17, this.field_147009_r + 7, 30, 20, new TranslationTextComponent("gui.creraces.testing_menu.button_1"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new TestingMenuGui.ButtonPressedMessage(0, x, y, z));
			TestingMenuGui.handleButtonAction(entity, 0, x, y, z);
		});
		// Running func_231158_b_ again replaces each entry under the same key, so guistate always
		// refers to the newest widgets.
		guistate.put("button:button_1", this.button_1);
		this.func_230480_a_(this.button_1);
		this.button_2 = new Button(this.field_147003_i + 53, this.field_147009_r + 7, 30, 20, new TranslationTextComponent("gui.creraces.testing_menu.button_2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new TestingMenuGui.ButtonPressedMessage(1, x, y, z));
			TestingMenuGui.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_2", this.button_2);
		this.func_230480_a_(this.button_2);
		this.button_3 = new Button(this.field_147003_i + 89, this.field_147009_r + 7, 30, 20, new TranslationTextComponent("gui.creraces.testing_menu.button_3"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new TestingMenuGui.ButtonPressedMessage(2, x, y, z));
			TestingMenuGui.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_3", this.button_3);
		this.func_230480_a_(this.button_3);
		this.button_4 = new Button(this.field_147003_i + 125, this.field_147009_r + 7, 30, 20, new TranslationTextComponent("gui.creraces.testing_menu.button_4"), e -> {
		});
		guistate.put("button:button_4", this.button_4);
		this.func_230480_a_(this.button_4);
		this.button_5 = new Button(this.field_147003_i + 161, this.field_147009_r + 7, 30, 20, new TranslationTextComponent("gui.creraces.testing_menu.button_5"), e -> {
		});
		guistate.put("button:button_5", this.button_5);
		this.func_230480_a_(this.button_5);
		// Placed outside the panel on the left (-109 to -53) and 178 down. It sends id 5, and
		// because that id selects the action both on the server and in handleButtonAction, the two
		// sides must agree on what 5 means.
		this.button_back = new Button(this.field_147003_i - 109, this.field_147009_r + 178, 56, 20, new TranslationTextComponent("gui.creraces.testing_menu.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new TestingMenuGui.ButtonPressedMessage(5, x, y, z));
			TestingMenuGui.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:button_back", this.button_back);
		this.func_230480_a_(this.button_back);
	}
}
