/*
 * Shows a client-side 176 by 166 shop screen with three small buttons down the left edge and text
 * labels beside them. Each button sends its numbered press message, carrying the block position
 * copied from the container, to the server and then runs the same action locally. The foreground
 * pass calls CoinsValueProcedure and SkillValueProcedure for this entity on every frame, so the
 * drawn values follow any change while the screen is open. Buttons are kept in the container
 * class's shared guistate map, and key repeat is on from setup until the screen closes.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.CoinsValueProcedure;
import mc.sayda.creraces.procedures.SkillValueProcedure;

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
public class ReconvertShopGUIGuiWindow extends ContainerScreen<ReconvertShopGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Shared with the container class; each setup overwrites the three button entries with the new
	 * instances.
	 */
	private final static HashMap guistate = ReconvertShopGUIGui.guistate;
	Button button_type;
	Button button_back;
	Button button_cvt;

	public ReconvertShopGUIGuiWindow(ReconvertShopGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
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
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/item_shop_gui.png"));
		// The base panel is drawn at full 176 by 166; the second image, 128 square, is drawn after
		// it, 39 right of and 26 above the corner, so it overlaps the panel and extends past its
		// top edge.
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 176, 166, 176, 166);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/item_path_gui.png"));
		this.func_238463_a_(ms, this.field_147003_i + 39, this.field_147009_r - 26, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is Escape in GLFW; it closes the screen and reports the key as handled,
		// while other keys go to the default handling.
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
		// Coordinates are relative to the panel corner, so the negative y values of -11 and -2
		// place the first and fourth labels above the panel, over the part of the second image
		// that extends past the top.
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.reconvert_shop_gui.label_conversion_type").getString(), 51,
				-11, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.reconvert_shop_gui.label_stats").getString(), 51, 16, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.reconvert_shop_gui.label_convert_100_skill").getString(),
				51, 25, -3355444);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.reconvert_shop_gui.label_coins").getString(), 51, -2,
				-3355444);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.reconvert_shop_gui.label_points_to_200_coins").getString(),
				51, 34, -3355444);
		// Each procedure gets a fresh one-entry map from "entity" to this screen's player, built
		// by collecting a single-element stream into a HashMap; its result is drawn as is at y 62,
		// at x 44 for coins and x 105 for skill.
		this.field_230712_o_.func_238421_b_(ms,
				CoinsValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)),
				44, 62, -12829636);
		this.field_230712_o_.func_238421_b_(ms,
				SkillValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)),
				105, 62, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Turned on here and off again in the close method, so the setting lasts only while this
		// screen is open.
		minecraft.field_195559_v.func_197967_a(true);
		// All three buttons are 27 by 20 at x 6; on screen they stack type at y 7, cvt at 29 and
		// back at 52, while their ids are 0 for type, 1 for back and 2 for cvt.
		button_type = new Button(this.field_147003_i + 6, this.field_147009_r + 7, 27, 20,
				new TranslationTextComponent("gui.creraces.reconvert_shop_gui.button_type"), e -> {
					// Sent to the server first, then run locally with the same id and block
					// position.
					CreracesMod.PACKET_HANDLER.sendToServer(new ReconvertShopGUIGui.ButtonPressedMessage(0, x, y, z));
					ReconvertShopGUIGui.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_type", button_type);
		this.func_230480_a_(button_type);
		button_back = new Button(this.field_147003_i + 6, this.field_147009_r + 52, 27, 20,
				new TranslationTextComponent("gui.creraces.reconvert_shop_gui.button_back"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new ReconvertShopGUIGui.ButtonPressedMessage(1, x, y, z));
					ReconvertShopGUIGui.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_back", button_back);
		this.func_230480_a_(button_back);
		button_cvt = new Button(this.field_147003_i + 6, this.field_147009_r + 29, 27, 20,
				new TranslationTextComponent("gui.creraces.reconvert_shop_gui.button_cvt"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new ReconvertShopGUIGui.ButtonPressedMessage(2, x, y, z));
					ReconvertShopGUIGui.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_cvt", button_cvt);
		this.func_230480_a_(button_cvt);
	}
}
