/*
 * A client-side container screen that draws two textures and a column of translated labels, with a
 * bottom row of five buttons. The constructor copies the world, position and player from the
 * container, and func_231158_b_ then builds the buttons. Each button sends a ButtonPressedMessage
 * with its id and x, y, z to the server and passes the same id to
 * SkitterSummonGuiGui.handleButtonAction on this side. Four of the buttons are gated by
 * ShowFarProcedure or ShowCloseProcedure, which is evaluated when the button is drawn and again
 * when it is pressed. Every button is also stored in the static guistate map that this class
 * shares with SkitterSummonGuiGui.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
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
public class SkitterSummonGuiGuiWindow extends ContainerScreen<SkitterSummonGuiGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied from the container and only forwarded, unchanged, in every button message and
	 * handleButtonAction call.
	 */
	private int x, y, z;
	/**
	 * The player put under the "entity" key of each procedure map and passed to
	 * handleButtonAction.
	 */
	private PlayerEntity entity;
	/**
	 * Refers to the same map object that SkitterSummonGuiGui.guistate held when this class was
	 * initialized, so widgets stored here can be seen through SkitterSummonGuiGui.
	 */
	private static final HashMap guistate = SkitterSummonGuiGui.guistate;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;

	public SkitterSummonGuiGuiWindow(SkitterSummonGuiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size 176 by 166; ContainerScreen centres the panel from these values, so for
		// example a 400-wide screen gives field_147003_i = (400 - 176) / 2 = 112, and every button
		// offset below is added to that origin.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: func_230446_a_ runs before super so the layers drawn afterwards cover it,
		// and func_230459_a_ runs last so its output ends up on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resetting the colour to opaque white keeps the textures from being tinted by earlier
		// draws, and blending lets transparent pixels in the PNGs show what is underneath.
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		this.field_230706_i_.func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Each texture has to be bound before its draw call. The tablet starts 29 above
		// field_147009_r, and because the source region and the texture size are both 151 by 200,
		// the whole image is drawn at its native size.
		func_238463_a_(ms, this.field_147003_i + 12, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		this.field_230706_i_.func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/undead_skitter_text.png"));
		// Drawn after the tablet so that it sits on top, 5 right of and 8 below the tablet's
		// corner, again as a whole 142 by 44 image.
		func_238463_a_(ms, this.field_147003_i + 17, this.field_147009_r - 21, 0, 0, 142, 44, 142, 44);
		// Turning blending off again keeps it from affecting whatever is drawn after the
		// background.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			// Returning true keeps super from handling the same key press as well.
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
		// Coordinates are relative to the panel. The stat labels share x 21 and step 9 down from y
		// 25 to 88.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.skitter_summon_gui.label_stats").getString(), 21, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.skitter_summon_gui.label_health_4").getString(), 21, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.skitter_summon_gui.label_move_speed_03").getString(), 21, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.skitter_summon_gui.label_attack_1").getString(), 21, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.skitter_summon_gui.label_knockback_0").getString(), 21, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.skitter_summon_gui.label_experience_5").getString(), 21, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.skitter_summon_gui.label_knockback_res_0").getString(), 21, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.skitter_summon_gui.label_armor_proc_0").getString(), 21, 88, -16777216);
		// After a one-row gap (97 is skipped) the labels continue at 106 and 115, with the cost at
		// 151; the order of these calls doesn't change the layout, because each label has its own
		// y.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.skitter_summon_gui.label_spawn").getString(), 21, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.skitter_summon_gui.label_cost_5_souls").getString(), 21, 151, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.skitter_summon_gui.label_spawns_5_of_them").getString(), 21, 115, -16777216);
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
		// The same setting is passed true here and false in func_231164_f_, so it stays on only
		// while this screen is open.
		minecraft.field_195559_v.func_197967_a(true);
		// The navigation buttons are only drawn and clickable while their procedure allows it
		this.button_empty = new Button(this.field_147003_i - 119, this.field_147009_r + 178, 30, 20, new TranslationTextComponent("gui.creraces.skitter_summon_gui.button_empty"), e -> {
			// The procedure is checked again at press time with a one-entry map, so the action
			// runs only if the procedure is true when the click happens, whatever was drawn in the
			// previous frame.
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				// The message is sent to the server and then the same id 0 is handled locally, so
				// both sides must map ids to the same actions.
				CreracesMod.PACKET_HANDLER.sendToServer(new SkitterSummonGuiGui.ButtonPressedMessage(0, x, y, z));
				SkitterSummonGuiGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", SkitterSummonGuiGuiWindow.this.entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		// Running func_231158_b_ again overwrites the entry under the same key, so guistate always
		// holds the newest widget.
		guistate.put("button:button_empty", this.button_empty);
		this.func_230480_a_(this.button_empty);
		// Like button_empty this button is gated by ShowFarProcedure, but it sits on the opposite
		// side of the panel: button_empty spans -119 to -89, and this one spans 267 to 297 beside
		// a 176-wide panel.
		this.button_empty1 = new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new TranslationTextComponent("gui.creraces.skitter_summon_gui.button_empty1"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new SkitterSummonGuiGui.ButtonPressedMessage(1, x, y, z));
				SkitterSummonGuiGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", SkitterSummonGuiGuiWindow.this.entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty1", this.button_empty1);
		this.func_230480_a_(this.button_empty1);
		// The only button with no gate. It sends id 2 and is 55 wide, so button_empty2 (24 to 59),
		// select (60 to 115) and button_empty3 (116 to 151) meet edge to edge.
		this.button_select = new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new TranslationTextComponent("gui.creraces.skitter_summon_gui.button_select"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new SkitterSummonGuiGui.ButtonPressedMessage(2, x, y, z));
			SkitterSummonGuiGui.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_select", this.button_select);
		this.func_230480_a_(this.button_select);
		// Gated by ShowCloseProcedure rather than ShowFarProcedure, and it sends id 3.
		this.button_empty2 = new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new TranslationTextComponent("gui.creraces.skitter_summon_gui.button_empty2"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new SkitterSummonGuiGui.ButtonPressedMessage(3, x, y, z));
				SkitterSummonGuiGui.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", SkitterSummonGuiGuiWindow.this.entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty2", this.button_empty2);
		this.func_230480_a_(this.button_empty2);
		// Sends id 4 and uses the same ShowCloseProcedure gate as button_empty2, so the two appear
		// and disappear together.
		this.button_empty3 = new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new TranslationTextComponent("gui.creraces.skitter_summon_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new SkitterSummonGuiGui.ButtonPressedMessage(4, x, y, z));
				SkitterSummonGuiGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", SkitterSummonGuiGuiWindow.this.entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty3", this.button_empty3);
		this.func_230480_a_(this.button_empty3);
	}
}
