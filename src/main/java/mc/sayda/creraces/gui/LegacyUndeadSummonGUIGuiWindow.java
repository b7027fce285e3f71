/*
 * Client-side container screen for picking a summon. It draws a 169x96 textured panel, three
 * translated labels and five buttons. The constructor copies the world, position and player from
 * the container, and each button's handler captures those copies. Every press sends a
 * ButtonPressedMessage to the server with an index from 0 to 4 and the position, then runs
 * LegacyUndeadSummonGUIGui.handleButtonAction on the client with the same arguments. Each button
 * is also stored in the guistate map shared with LegacyUndeadSummonGUIGui.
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
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LegacyUndeadSummonGUIGuiWindow extends ContainerScreen<LegacyUndeadSummonGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is static and points at LegacyUndeadSummonGUIGui.guistate, so every instance writes to
	 * one map, and a later init replaces the button stored under the same key.
	 */
	private static final HashMap guistate = LegacyUndeadSummonGUIGui.guistate;
	Button button_skitter;
	Button button_ghoul;
	Button button_wanderer;
	Button button_crawler;
	Button button_back;

	public LegacyUndeadSummonGUIGuiWindow(LegacyUndeadSummonGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two fields hold the panel size that the background method uses to center the
		// texture, so changing them moves and resizes the drawn panel.
		this.field_146999_f = 169;
		this.field_147000_g = 96;
	}

	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/legacy_undead_summon_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The three calls run in a fixed order: anything drawn here is painted over by super, and
		// the call after super paints last.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
		protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// This centers the panel. On a screen 427 wide, (427 - 169) / 2 = 129 by integer division;
		// the next line does the same vertically with 96.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238463_a_(ms, k, l, 0F, 0F, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key: close the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			// Returning true here means super never sees Escape, so no other key handling runs for
			// it.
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
		// Label positions are relative offsets. The Attack label at x 12 and the Misc label at x
		// 102 sit above the two button columns that init builds at the same x offsets.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.legacy_undead_summon_gui.label_select_your_summon").getString(), 39, 8, -12829636);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.legacy_undead_summon_gui.label_attack").getString(), 12, 26, -12829636);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.legacy_undead_summon_gui.label_misc").getString(), 102, 26, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This turns off the flag that init sets to true, so the setting does not outlast this
		// screen.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Each run of this method builds all five buttons again and overwrites their guistate
		// entries.
		minecraft.field_195559_v.func_197967_a(true);
		// The 55x20 buttons form two columns: x 12 holds ghoul (y 35) and wanderer (y 62), and x
		// 102 holds crawler (y 35) and skitter (y 62). The index sent does not follow this layout;
		// for example skitter sends 0 and ghoul sends 1.
		this.button_skitter = new Button(this.field_147003_i + 102, this.field_147009_r + 62, 55, 20, new TranslationTextComponent("gui.creraces.legacy_undead_summon_gui.button_skitter"), e -> {
			// The lambda reads x, y, z and entity from the fields set in the constructor, not from
			// the container.
			CreracesMod.PACKET_HANDLER.sendToServer(new LegacyUndeadSummonGUIGui.ButtonPressedMessage(0, x, y, z));
			LegacyUndeadSummonGUIGui.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_skitter", this.button_skitter);
		this.func_230480_a_(this.button_skitter);
		this.button_ghoul = new Button(this.field_147003_i + 12, this.field_147009_r + 35, 55, 20, new TranslationTextComponent("gui.creraces.legacy_undead_summon_gui.button_ghoul"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new LegacyUndeadSummonGUIGui.ButtonPressedMessage(1, x, y, z));
			LegacyUndeadSummonGUIGui.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_ghoul", this.button_ghoul);
		this.func_230480_a_(this.button_ghoul);
		this.button_wanderer = new Button(this.field_147003_i + 12, this.field_147009_r + 62, 55, 20, new TranslationTextComponent("gui.creraces.legacy_undead_summon_gui.button_wanderer"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new LegacyUndeadSummonGUIGui.ButtonPressedMessage(2, x, y, z));
			LegacyUndeadSummonGUIGui.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_wanderer", this.button_wanderer);
		this.func_230480_a_(this.button_wanderer);
		this.button_crawler = new Button(this.field_147003_i + 102, this.field_147009_r + 35, 55, 20, new TranslationTextComponent("gui.creraces.legacy_undead_summon_gui.button_crawler"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new LegacyUndeadSummonGUIGui.ButtonPressedMessage(3, x, y, z));
			LegacyUndeadSummonGUIGui.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_crawler", this.button_crawler);
		this.func_230480_a_(this.button_crawler);
		// The offsets -123 and +143 place this button left of and below the 169x96 panel area,
		// unlike the other four.
		this.button_back = new Button(this.field_147003_i -123, this.field_147009_r + 143, 56, 20, new TranslationTextComponent("gui.creraces.legacy_undead_summon_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new LegacyUndeadSummonGUIGui.ButtonPressedMessage(4, x, y, z));
			LegacyUndeadSummonGUIGui.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:button_back", this.button_back);
		this.func_230480_a_(this.button_back);
	}
}
