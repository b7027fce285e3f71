/*
 * Draws a client-side skill screen over a GolemGUIGui container: a background image centered on
 * the screen, two overlay images, translated labels, and five values that procedures compute from
 * the player on each draw (total skill points and the levels of skills 1 to 4). Five buttons are
 * built in func_231158_b_ and stored in the static guistate map shared with GolemGUIGui. Each of
 * the four skill buttons sends a ButtonPressedMessage with its index and the container's x, y, z
 * to the server, and calls GolemGUIGui.handleButtonAction locally with the same values.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.FullSkillPointsValueProcedure;
import mc.sayda.creraces.procedures.Skill1LevelValueProcedure;
import mc.sayda.creraces.procedures.Skill2LevelValueProcedure;
import mc.sayda.creraces.procedures.Skill3LevelValueProcedure;
import mc.sayda.creraces.procedures.Skill4LevelValueProcedure;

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
public class GolemGUIGuiWindow extends ContainerScreen<GolemGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Static and taken from GolemGUIGui, so it is shared by every instance; each run of
	 * func_231158_b_ overwrites the "button:..." entries.
	 */
	private final static HashMap guistate = GolemGUIGui.guistate;
	/**
	 * Indices used in messages: button_defense 0, button_strength 1, button_agility 2,
	 * button_health 3; these do not follow the top-to-bottom order on screen.
	 */
	Button button_defense;
	Button button_strength;
	Button button_agility;
	Button button_health;
	Button button_empty;

	public GolemGUIGuiWindow(GolemGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Used below as both the drawn size and the texture size of the background, and in the
		// centering sum.
		this.field_146999_f = 276;
		this.field_147000_g = 166;
	}

	/**
	 * Built once and reused, unlike the two overlay locations in func_230450_a_, which are
	 * constructed on every draw.
	 */
	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/golem_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float par1, int par2, int par3) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centers the background. With field_230708_k_ = 400 and field_146999_f = 276, k = (400 -
		// 276) / 2 = 62; integer division drops the half when the difference is odd.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0.0F, 0.0F, field_146999_f, field_147000_g, field_146999_f, field_147000_g);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/golem_splash_half.png"));
		// Overlays are drawn after the background, so they lie on top; the small image at (-28,
		// +16) starts left of field_147003_i.
		this.func_238463_a_(ms, this.field_147003_i - 15, this.field_147009_r - 47, 0, 0, 200, 200, 200, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/gui_ex_l.png"));
		this.func_238463_a_(ms, this.field_147003_i - 28, this.field_147009_r + 16, 0, 0, 32, 32, 32, 32);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Returns true so Escape never reaches the superclass; other keys fall through.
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
		// Skill values are drawn at x 250, y 32, 59, 86 and 113, with the skill5 label at 140.
		// Each is 7 below the top of the matching button (y 25 to 133, also 27 apart), just right
		// of the buttons' right edge at 245.
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.golem_gui.label_golem_tablet").getString(), 177, 9,
				-12829636);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.golem_gui.label_250_500_1000_2000").getString(), 128, 169,
				-1);
		// Shares row 169 with the fixed label at x 128. Each value procedure gets a fresh
		// one-entry map keyed "entity" on every draw, so the numbers follow the player without
		// reopening the screen.
		this.field_230712_o_
				.func_238421_b_(ms,
						FullSkillPointsValueProcedure
								.executeProcedure(
										Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
												.collect(HashMap::new,
														(_m, _e) -> _m.put(_e.getKey(), _e.getValue()),
														Map::putAll)),
						2, 169, -1);
		this.field_230712_o_.func_238421_b_(ms,
				Skill1LevelValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)),
				250, 32, -12829636);
		this.field_230712_o_.func_238421_b_(ms,
				Skill2LevelValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)),
				250, 59, -12829636);
		this.field_230712_o_.func_238421_b_(ms,
				Skill3LevelValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)),
				250, 86, -12829636);
		this.field_230712_o_.func_238421_b_(ms,
				Skill4LevelValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)),
				250, 113, -12829636);
		// Drawn at x -25, left of the origin, beside the small image placed at -28 in
		// func_230450_a_.
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.golem_gui.label_core").getString(), -25, 7, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.golem_gui.label_skill5").getString(), 250, 140, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the func_197967_a(true) in func_231158_b_; keep the two calls paired.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Buttons are created in index order 0 to 3 but placed at y 52, 25, 106 and 79, so what a
		// press does follows the index, not the position; moving a button on screen must keep its
		// number.
		this.button_defense = new Button(this.field_147003_i + 173, this.field_147009_r + 52, 72, 20,
				new TranslationTextComponent("gui.creraces.golem_gui.button_defense"), e -> {
					// Keep the message index and the local call's index equal.
					CreracesMod.PACKET_HANDLER.sendToServer(new GolemGUIGui.ButtonPressedMessage(0, x, y, z));
					GolemGUIGui.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_defense", this.button_defense);
		this.func_230480_a_(this.button_defense);
		this.button_strength = new Button(this.field_147003_i + 173, this.field_147009_r + 25, 72, 20,
				new TranslationTextComponent("gui.creraces.golem_gui.button_strength"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new GolemGUIGui.ButtonPressedMessage(1, x, y, z));
					GolemGUIGui.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_strength", this.button_strength);
		this.func_230480_a_(this.button_strength);
		this.button_agility = new Button(this.field_147003_i + 173, this.field_147009_r + 106, 72, 20,
				new TranslationTextComponent("gui.creraces.golem_gui.button_agility"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new GolemGUIGui.ButtonPressedMessage(2, x, y, z));
					GolemGUIGui.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_agility", this.button_agility);
		this.func_230480_a_(this.button_agility);
		this.button_health = new Button(this.field_147003_i + 173, this.field_147009_r + 79, 72, 20,
				new TranslationTextComponent("gui.creraces.golem_gui.button_health"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new GolemGUIGui.ButtonPressedMessage(3, x, y, z));
					GolemGUIGui.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_health", this.button_health);
		this.func_230480_a_(this.button_health);
		// Placeholder button without an action
		this.button_empty = new Button(this.field_147003_i + 173, this.field_147009_r + 133, 72, 20,
				new TranslationTextComponent("gui.creraces.golem_gui.button_empty"), e -> {
				});
		// Still stored in guistate and added to the screen, so it is drawn and can be clicked at y
		// 133, where the empty lambda makes a press do nothing.
		guistate.put("button:button_empty", this.button_empty);
		this.func_230480_a_(this.button_empty);
	}
}
