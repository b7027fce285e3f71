/*
 * Draws a client-side summon screen over a GhoulSummonGUIGui container: a stone tablet image with
 * a text image on top, a fixed column of translated stat labels, and a value string that
 * PassiveStacksValueProcedure computes from the player on every draw. Seven buttons are built in
 * func_231158_b_. Each one is stored in the static guistate map shared with GhoulSummonGUIGui and
 * added to the screen. A press sends a ButtonPressedMessage with the button's index and the
 * container's x, y, z to the server, and also calls GhoulSummonGUIGui.handleButtonAction locally
 * with the same values. Four of the buttons are gated by ShowFarProcedure or ShowCloseProcedure,
 * which are checked again on every draw and every press.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.PassiveStacksValueProcedure;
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
public class GhoulSummonGUIGuiWindow extends ContainerScreen<GhoulSummonGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Coordinates copied from the container; every button message and every local
	 * handleButtonAction call carries them unchanged.
	 */
	private int x, y, z;
	/**
	 * Player taken from the container. It is the only entry in every argument map built for the
	 * procedures here, and it is passed to handleButtonAction.
	 */
	private PlayerEntity entity;
	/**
	 * Static and taken from GhoulSummonGUIGui, so every open instance writes into the same map;
	 * each run of func_231158_b_ replaces the entries under the "button:..." keys with the newly
	 * built buttons.
	 */
	private final static HashMap guistate = GhoulSummonGUIGui.guistate;
	/**
	 * Reassigned every time func_231158_b_ runs. Indices used in messages: button_empty 0,
	 * button_empty1 1, button_select 2, button_empty2 3, button_empty3 4, button_empty4 5,
	 * button_legacy 6.
	 */
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;
	Button button_legacy;

	public GhoulSummonGUIGuiWindow(GhoulSummonGUIGui.GuiContainerMod container, PlayerInventory inventory,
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
		// Calls func_230446_a_ before the superclass draw and func_230459_a_ after it, so what the
		// first call draws lies underneath and what the last call draws lies on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float par1, int par2, int par3) {
		// Resets the color to full white and opaque and turns on blending before the two images;
		// blending is turned off again at the end so drawing after this method is not blended.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// The tablet is drawn first at (+12, -29), then the text image at (+18, -22), which is 6
		// right and 7 down from the tablet's corner, so the text lands on top of the tablet.
		this.func_238463_a_(ms, this.field_147003_i + 12, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/undead_ghoul_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + 18, this.field_147009_r - 22, 0, 0, 142, 44, 142, 44);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Returns true so the superclass never sees Escape; every other key falls through to
			// super.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		// Only delegates; the screen does no per-tick work of its own.
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Labels sit at x 21 and step down 9 per row, from y 25 to 88 for the stats block. The
		// tools block starts at 106, leaving one empty row, and the cost label is at 133.
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.ghoul_summon_gui.label_stats").getString(), 21, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.ghoul_summon_gui.label_health_20").getString(), 21, 34,
				-16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.ghoul_summon_gui.label_move_speed_03").getString(), 21, 43,
				-16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.ghoul_summon_gui.label_attack_3").getString(), 21, 52,
				-16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.ghoul_summon_gui.label_knockback_0").getString(), 21, 61,
				-16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.ghoul_summon_gui.label_experience_5").getString(), 21, 70,
				-16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.ghoul_summon_gui.label_knockback_res_0").getString(), 21, 79,
				-16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.ghoul_summon_gui.label_armor_proc_0").getString(), 21, 88,
				-16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.ghoul_summon_gui.label_tools").getString(), 21, 106,
				-16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.ghoul_summon_gui.label_iron_sword").getString(), 21, 115,
				-16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.ghoul_summon_gui.label_cost_1_soul").getString(), 21, 133,
				-16777216);
		// The argument map is rebuilt on each draw with the single key "entity". HashMap.put
		// accepts null values, so a null player still gives a one-entry map instead of an
		// exception. The returned string is drawn at (102, 147), one row below the cost label.
		this.field_230712_o_.func_238421_b_(ms,
				PassiveStacksValueProcedure.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)),
				102, 147, -6750208);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the func_197967_a(true) made in func_231158_b_; the two calls are paired, so
		// change them together.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Conditional buttons are only drawn and clickable while their procedure returns true
		this.button_empty = new Button(this.field_147003_i - 119, this.field_147009_r + 178, 30, 20,
				new TranslationTextComponent("gui.creraces.ghoul_summon_gui.button_empty"), e -> {
					// The same procedure is checked again at press time, so a press while it
					// returns false sends nothing and runs no local action.
					if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						// The server message and the local call carry the same index, and that
						// index is what tells handleButtonAction which button was pressed;
						// renumbering must change both calls.
						CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIGui.ButtonPressedMessage(0, x, y, z));
						GhoulSummonGUIGui.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				// Evaluated on each draw, so the button appears or disappears as soon as the
				// procedure's result changes, without reopening the screen.
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
				}
			}
		};
		guistate.put("button:button_empty", this.button_empty);
		this.func_230480_a_(this.button_empty);
		// Uses the same ShowFarProcedure gate as button_empty, so the two show or hide together;
		// they sit on the same row at x offsets -119 and +267.
		this.button_empty1 = new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20,
				new TranslationTextComponent("gui.creraces.ghoul_summon_gui.button_empty1"), e -> {
					if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIGui.ButtonPressedMessage(1, x, y, z));
						GhoulSummonGUIGui.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
				}
			}
		};
		guistate.put("button:button_empty1", this.button_empty1);
		this.func_230480_a_(this.button_empty1);
		// Has no gate, like button_empty4 and button_legacy: it is always drawn and every press is
		// sent.
		this.button_select = new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20,
				new TranslationTextComponent("gui.creraces.ghoul_summon_gui.button_select"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIGui.ButtonPressedMessage(2, x, y, z));
					GhoulSummonGUIGui.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_select", this.button_select);
		this.func_230480_a_(this.button_select);
		// button_empty2 and button_empty3 share the ShowCloseProcedure gate and sit at x offsets
		// +24 and +116, either side of the select button, which spans +60 to +115.
		this.button_empty2 = new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20,
				new TranslationTextComponent("gui.creraces.ghoul_summon_gui.button_empty2"), e -> {
					if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIGui.ButtonPressedMessage(3, x, y, z));
						GhoulSummonGUIGui.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
				}
			}
		};
		guistate.put("button:button_empty2", this.button_empty2);
		this.func_230480_a_(this.button_empty2);
		this.button_empty3 = new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20,
				new TranslationTextComponent("gui.creraces.ghoul_summon_gui.button_empty3"), e -> {
					if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIGui.ButtonPressedMessage(4, x, y, z));
						GhoulSummonGUIGui.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
				}
			}
		};
		guistate.put("button:button_empty3", this.button_empty3);
		this.func_230480_a_(this.button_empty3);
		// button_empty4 and button_legacy sit on a higher row (+142) than the other five (+178).
		// button_legacy spans +19 to +73 and button_empty4 starts just to its right at +76.
		this.button_empty4 = new Button(this.field_147003_i + 76, this.field_147009_r + 142, 23, 20,
				new TranslationTextComponent("gui.creraces.ghoul_summon_gui.button_empty4"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIGui.ButtonPressedMessage(5, x, y, z));
					GhoulSummonGUIGui.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:button_empty4", this.button_empty4);
		this.func_230480_a_(this.button_empty4);
		this.button_legacy = new Button(this.field_147003_i + 19, this.field_147009_r + 142, 54, 20,
				new TranslationTextComponent("gui.creraces.ghoul_summon_gui.button_legacy"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIGui.ButtonPressedMessage(6, x, y, z));
					GhoulSummonGUIGui.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:button_legacy", this.button_legacy);
		this.func_230480_a_(this.button_legacy);
	}
}
