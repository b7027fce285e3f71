/*
 * Client-only screen for the crawler summon container: it draws a stone-tablet backdrop with a
 * fixed list of translated stat labels and builds five buttons in a row below the panel. Each
 * button press sends a ButtonPressedMessage with the button's id (0 to 4) and the x, y, z copied
 * from the container to the server, then runs CrawlerSummonGuiGui.handleButtonAction locally with
 * the same arguments. Four of the buttons are shown and act only while ShowFarProcedure or
 * ShowCloseProcedure returns true for the player; the select button always works. Buttons are also
 * recorded in the static guistate map, and key repeat is turned on in the init override and off
 * again on close.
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
public class CrawlerSummonGuiGuiWindow extends ContainerScreen<CrawlerSummonGuiGui.GuiContainerMod> {
	/**
	 * Copied from the container in the constructor so the button lambdas can pass the entity and
	 * x, y, z to the packet and to handleButtonAction.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * One map shared by every instance of this screen and by CrawlerSummonGuiGui, so each init
	 * overwrites the same "button:<field name>" entries with the newest Button objects.
	 */
	private final static HashMap guistate = CrawlerSummonGuiGui.guistate;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;

	public CrawlerSummonGuiGuiWindow(CrawlerSummonGuiGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size 176 by 166; the base screen centres the panel from these, e.g. a 480-wide
		// window gives a left edge of (480 - 176) / 2 = 152, and every drawing offset below is
		// relative to that edge.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * Order matters: the dimmed backdrop first, then the container screen (background layer,
	 * slots, labels, widgets), then the hover tooltip so it sits on top.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The tablet texture is 151 by 200 and is drawn whole at 1:1, starting 29 pixels above the
		// panel, so its bottom edge lands at -29 + 200 = 171, just past the 166-pixel panel
		// height.
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 12, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		// The title image (142 by 44) is bound and drawn after the tablet so it lies over the
		// tablet's top.
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/undead_crawler_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + 17, this.field_147009_r + -22, 0, 0, 142, 44, 142, 44);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the GLFW Escape key code; Escape closes the screen and reports the key as handled
		// instead of passing it to the base class.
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

	/**
	 * Labels are drawn in panel-relative coordinates in opaque black (0xFF000000); the first eight
	 * sit 9 pixels apart from y 25 to 88, then a gap before 106 and 115, and the cost line alone
	 * at 151.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.crawler_summon_gui.label_stats").getString(), (float) 21,
				(float) 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.crawler_summon_gui.label_health_18").getString(),
				(float) 21, (float) 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.crawler_summon_gui.label_move_speed_025").getString(),
				(float) 21, (float) 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.crawler_summon_gui.label_attack_5").getString(), (float) 21,
				(float) 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.crawler_summon_gui.label_knockback_0").getString(),
				(float) 21, (float) 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.crawler_summon_gui.label_experience_5").getString(),
				(float) 21, (float) 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.crawler_summon_gui.label_knockback_res_0").getString(),
				(float) 21, (float) 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.crawler_summon_gui.label_armor_proc_0").getString(),
				(float) 21, (float) 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.crawler_summon_gui.label_tools").getString(), (float) 21,
				(float) 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.crawler_summon_gui.label_rideable").getString(), (float) 21,
				(float) 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.crawler_summon_gui.label_cost_1_soul").getString(),
				(float) 21, (float) 151, -16777216);
	}

	/**
	 * Undoes the key-repeat setting turned on in the init override, so repeat does not stay
	 * enabled after this screen closes.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Runs on every (re)initialisation, including window resizes, so the buttons are rebuilt from
	 * the new panel position each time.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Sits 119 pixels left of the panel, and its partner 267 pixels to the right; with a 152
		// left edge these land at x 33 and x 419, at y 178, below the tablet.
		this.button_empty = new Button(this.field_147003_i + -119, this.field_147009_r + 178, 30, 20,
				new TranslationTextComponent("gui.creraces.crawler_summon_gui.button_empty"), e -> {
					// The map built here holds one entry, "entity" to the player, which is the
					// argument form the procedure takes.
					if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						// The server is told first, then the same handler runs on the client with
						// the same id and coordinates.
						CreracesMod.PACKET_HANDLER.sendToServer(new CrawlerSummonGuiGui.ButtonPressedMessage(0, x, y, z));
						CrawlerSummonGuiGui.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			// Drawing is gated on the same ShowFarProcedure check as the click, so the button
			// appears only in the state where pressing it does something.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:button_empty", this.button_empty);
		this.func_230480_a_(this.button_empty);
		this.button_empty1 = new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20,
				new TranslationTextComponent("gui.creraces.crawler_summon_gui.button_empty1"), e -> {
					if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new CrawlerSummonGuiGui.ButtonPressedMessage(1, x, y, z));
						CrawlerSummonGuiGui.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:button_empty1", this.button_empty1);
		this.func_230480_a_(this.button_empty1);
		// The select button (id 2) has no condition and is always drawn and always sends its
		// press.
		this.button_select = new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20,
				new TranslationTextComponent("gui.creraces.crawler_summon_gui.button_select"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new CrawlerSummonGuiGui.ButtonPressedMessage(2, x, y, z));
					CrawlerSummonGuiGui.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_select", this.button_select);
		this.func_230480_a_(this.button_select);
		// Ids 3 and 4 use ShowCloseProcedure instead, for both drawing and clicking, and sit
		// either side of the select button (x 24 and x 116).
		this.button_empty2 = new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20,
				new TranslationTextComponent("gui.creraces.crawler_summon_gui.button_empty2"), e -> {
					if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new CrawlerSummonGuiGui.ButtonPressedMessage(3, x, y, z));
						CrawlerSummonGuiGui.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:button_empty2", this.button_empty2);
		this.func_230480_a_(this.button_empty2);
		this.button_empty3 = new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20,
				new TranslationTextComponent("gui.creraces.crawler_summon_gui.button_empty3"), e -> {
					if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new CrawlerSummonGuiGui.ButtonPressedMessage(4, x, y, z));
						CrawlerSummonGuiGui.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:button_empty3", this.button_empty3);
		this.func_230480_a_(this.button_empty3);
	}
}
