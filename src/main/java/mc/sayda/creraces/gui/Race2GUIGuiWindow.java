/*
 * Client-only container screen that draws a framed panel with up to nine portrait slots in a
 * three-by-three grid, two large arrow buttons below it, and a column of seven coloured crystal
 * icons with text labels to its left. Each slot's portrait and button appear only while the
 * matching Show...Procedure returns true, and the same check guards the button's press. A press
 * carries an id from 0 to 10 plus the container's x, y and z, and goes both to the server through
 * CreracesMod.PACKET_HANDLER and to Race2GUIGui.handleButtonAction on the client. All positions
 * are offsets from field_147003_i and field_147009_r, the panel origin that the base screen
 * computes during init.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Collections;
import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.ShowBeastmenProcedure;
import mc.sayda.creraces.procedures.ShowElfProcedure;
import mc.sayda.creraces.procedures.ShowGiantProcedure;
import mc.sayda.creraces.procedures.ShowIxiesProcedure;
import mc.sayda.creraces.procedures.ShowKitsuneProcedure;
import mc.sayda.creraces.procedures.ShowNymphsProcedure;
import mc.sayda.creraces.procedures.ShowOrcProcedure;
import mc.sayda.creraces.procedures.ShowTrollProcedure;
import mc.sayda.creraces.procedures.ShowVeloxProcedure;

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
public class Race2GUIGuiWindow extends ContainerScreen<Race2GUIGui.GuiContainerMod> {
	/**
	 * These fields are copied from the container once, so the button callbacks built in init can
	 * pass the coordinates and entity along without going back to the container.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	/**
	 * Static alias of Race2GUIGui's shared map. Init stores each button under a "button:" key, so
	 * code that holds the map can reach the live widgets. Because the map is static and shared, a
	 * later init, such as after a resize, overwrites the same keys with the new buttons.
	 */
	private static final HashMap guistate = Race2GUIGui.guistate;
	
	
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_selection_icon;
	ImageButton imagebutton_selection_icon1;
	ImageButton imagebutton_selection_icon2;
	ImageButton imagebutton_selection_icon3;
	ImageButton imagebutton_selection_icon4;
	ImageButton imagebutton_selection_icon5;
	ImageButton imagebutton_selection_icon6;
	ImageButton imagebutton_selection_icon7;
	ImageButton imagebutton_selection_icon8;

	public Race2GUIGuiWindow(Race2GUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 is the panel size from which the base screen centres the origin. For example,
		// a 400 by 300 scaled window gives (400-176)/2 = 112 and (300-166)/2 = 67. The textures
		// drawn below are larger than this and spill past it on every side.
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
		// Reset the tint to opaque white and turn on blending, so transparent texels in the later
		// textures let earlier layers show through.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		// The 181x220 background sits at (-3, -26) from the origin. The 225x264 border at (-24,
		// -47) overlaps it by 21 pixels on the left and top and by 23 on the right and bottom (201
		// against 178, 217 against 194). Each blit draws the whole texture at 1:1 because the
		// region size equals the texture size.
		this.func_238463_a_(ms, this.field_147003_i - 3, this.field_147009_r - 26, 0, 0, 181, 220, 181, 220);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.func_238463_a_(ms, this.field_147003_i -24, this.field_147009_r - 47, 0, 0, 225, 264, 225, 264);
	
		// The portraits form a grid with columns at +8, +67 and +124 and rows at -20, +49 and
		// +119, each 43 pixels square. The procedures are asked again on every frame with an empty
		// map, so a slot can appear or vanish while the screen stays open.
		if(ShowNymphsProcedure.executeProcedure(Collections.emptyMap())){
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/race9.png"));
			this.func_238463_a_(ms, this.field_147003_i + 8, this.field_147009_r - 20, 0, 0, 43, 43, 43, 43);
			}
		
		if(ShowBeastmenProcedure.executeProcedure(Collections.emptyMap())){
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/race10.png"));
			this.func_238463_a_(ms, this.field_147003_i + 67, this.field_147009_r - 20, 0, 0, 43, 43, 43, 43);
			}
		
		if(ShowGiantProcedure.executeProcedure(Collections.emptyMap())){
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/race11.png"));
			this.func_238463_a_(ms, this.field_147003_i + 124, this.field_147009_r - 20, 0, 0, 43, 43, 43, 43);
			}
		
		if(ShowElfProcedure.executeProcedure(Collections.emptyMap())){
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/race12.png"));
			this.func_238463_a_(ms, this.field_147003_i + 8, this.field_147009_r + 49, 0, 0, 43, 43, 43, 43);
			}
		
		if(ShowVeloxProcedure.executeProcedure(Collections.emptyMap())){
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/race13.png"));
			this.func_238463_a_(ms, this.field_147003_i + 67, this.field_147009_r + 49, 0, 0, 43, 43, 43, 43);
			}
		
		if(ShowIxiesProcedure.executeProcedure(Collections.emptyMap())){
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/race14.png"));
			this.func_238463_a_(ms, this.field_147003_i + 124, this.field_147009_r + 49, 0, 0, 43, 43, 43, 43);
			}
		
		if(ShowTrollProcedure.executeProcedure(Collections.emptyMap())){
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/race15.png"));
			this.func_238463_a_(ms, this.field_147003_i + 8, this.field_147009_r + 119, 0, 0, 43, 43, 43, 43);
			}
		
		if(ShowOrcProcedure.executeProcedure(Collections.emptyMap())){
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/race16.png"));
			this.func_238463_a_(ms, this.field_147003_i + 67, this.field_147009_r + 119, 0, 0, 43, 43, 43, 43);
			}
		
		if(ShowKitsuneProcedure.executeProcedure(Collections.emptyMap())){
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/race17.png"));
			this.func_238463_a_(ms, this.field_147003_i + 124, this.field_147009_r + 119, 0, 0, 43, 43, 43, 43);
			}
		
		// The crystals sit 114 pixels left of the origin, starting at y -11 and stepping down by
		// 27 to 124, then a wider 36-pixel gap to 160. The foreground labels start at x -96, which
		// is -114 plus the 16-pixel icon plus a 2-pixel gap.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.func_238463_a_(ms, this.field_147003_i -114, this.field_147009_r -11, 0, 0, 16, 16, 16, 16);
	
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_green.png"));
		this.func_238463_a_(ms, this.field_147003_i -114, this.field_147009_r +16, 0, 0, 16, 16, 16, 16);
		
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_red.png"));
		this.func_238463_a_(ms, this.field_147003_i -114, this.field_147009_r +43, 0, 0, 16, 16, 16, 16);
		
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_yellow.png"));
		this.func_238463_a_(ms, this.field_147003_i -114, this.field_147009_r +70, 0, 0, 16, 16, 16, 16);
		
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_blue.png"));
		this.func_238463_a_(ms, this.field_147003_i -114, this.field_147009_r +97, 0, 0, 16, 16, 16, 16);
		
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_orange.png"));
		this.func_238463_a_(ms, this.field_147003_i -114, this.field_147009_r +124, 0, 0, 16, 16, 16, 16);
		
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_all.png"));
		this.func_238463_a_(ms, this.field_147003_i -114, this.field_147009_r +160, 0, 0, 16, 16, 16, 16);

		
		// Blending is turned off again so drawing after this layer is not blended by accident.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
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
		// At (75, 205) the counter falls in the gap between the left arrow (x -23 to 63) and the
		// right arrow (x 113 to 199), inside their vertical span of 184 to 232.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_2_gui.label_page_counter").getString(), 75f, 205f, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_2_gui.label_ability").getString(), -96f, -2f, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_2_gui.label_ability1").getString(), -96f, 25f, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_2_gui.label_ability2").getString(), -96f, 52f, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_2_gui.label_ability3").getString(), -96f, 79f, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_2_gui.label_ability4").getString(), -96f, 106f, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_2_gui.label_ability5").getString(), -96f, 133f, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_2_gui.label_passive").getString(), -96f, -11f, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_2_gui.label_primary").getString(), -96f, 16f, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_2_gui.label_secondary").getString(), -96f, 43f, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_2_gui.label_tertiary").getString(), -96f, 70f, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_2_gui.label_quaternary").getString(), -96f, 97f, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_2_gui.label_quinary").getString(), -96f, 124f, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_2_gui.label_all").getString(), -96f, 160f, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_2_gui.label_above").getString(), -96f, 169f, -1);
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

		// Each arrow is an 86x48 region of an 86x96 texture that holds two stacked states. The
		// constructor's 48-pixel offset picks the lower state while the button is hovered.
		imagebutton_big_arrow_left = new ImageButton(this.field_147003_i - 23, this.field_147009_r + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
					// The id goes to the server in a packet and is also handled locally right
					// away, so both sides run the same action for ids 0 and 1.
					CreracesMod.PACKET_HANDLER.sendToServer(new Race2GUIGui.ButtonPressedMessage(0, x, y, z));
					Race2GUIGui.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.func_230480_a_(imagebutton_big_arrow_left);

		imagebutton_big_arrow_right = new ImageButton(this.field_147003_i + 113, this.field_147009_r + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new Race2GUIGui.ButtonPressedMessage(1, x, y, z));
					Race2GUIGui.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.func_230480_a_(imagebutton_big_arrow_right);
		
		// The selection buttons are 50x64 regions of 50x128 textures that use the same stacked
		// hover state. This one has id 2 and sits at (+5, -19), so its 5-to-55 horizontal span
		// encloses the 8-to-51 Nymphs portrait drawn in the background layer.
		imagebutton_selection_icon = new ImageButton(this.field_147003_i + 5, this.field_147009_r - 19, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon.png"), 50, 128, e -> {			
					// The button stays in the widget list even while hidden, so its press handler
					// repeats the visibility check. A click on an empty slot then sends nothing.
					if(ShowNymphsProcedure.executeProcedure(Collections.emptyMap())){
						CreracesMod.PACKET_HANDLER.sendToServer(new Race2GUIGui.ButtonPressedMessage(2, x, y, z));
						Race2GUIGui.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			// Skipping the base render when the procedure returns false hides both the button
			// frame and its hover state, keeping the slot blank to match the missing portrait.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if(ShowNymphsProcedure.executeProcedure(Collections.emptyMap())){
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:imagebutton_selection_icon", imagebutton_selection_icon);
		this.func_230480_a_(imagebutton_selection_icon);
		
		// Id 3, the top-middle slot, is paired with ShowBeastmenProcedure, matching the portrait
		// at +67, -20.
		imagebutton_selection_icon1 = new ImageButton(this.field_147003_i + 63, this.field_147009_r - 19, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon1.png"), 50, 128, e -> {			
					if(ShowBeastmenProcedure.executeProcedure(Collections.emptyMap())){
						CreracesMod.PACKET_HANDLER.sendToServer(new Race2GUIGui.ButtonPressedMessage(3, x, y, z));
						Race2GUIGui.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if(ShowBeastmenProcedure.executeProcedure(Collections.emptyMap())){
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:imagebutton_selection_icon1", imagebutton_selection_icon1);
		this.func_230480_a_(imagebutton_selection_icon1);
		
		// Id 4, the top-right slot at +120, is paired with ShowGiantProcedure.
		imagebutton_selection_icon2 = new ImageButton(this.field_147003_i + 120, this.field_147009_r - 19, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon2.png"), 50, 128, e -> {			
					if(ShowGiantProcedure.executeProcedure(Collections.emptyMap())){
						CreracesMod.PACKET_HANDLER.sendToServer(new Race2GUIGui.ButtonPressedMessage(4, x, y, z));
						Race2GUIGui.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if(ShowGiantProcedure.executeProcedure(Collections.emptyMap())){
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:imagebutton_selection_icon2", imagebutton_selection_icon2);
		this.func_230480_a_(imagebutton_selection_icon2);
		
		// The second row starts here, at y +50 to match portraits at +49. Id 5, on the left, is
		// paired with ShowElfProcedure.
		imagebutton_selection_icon3 = new ImageButton(this.field_147003_i + 5, this.field_147009_r + 50, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon3.png"), 50, 128, e -> {			
					if(ShowElfProcedure.executeProcedure(Collections.emptyMap())){
						CreracesMod.PACKET_HANDLER.sendToServer(new Race2GUIGui.ButtonPressedMessage(5, x, y, z));
						Race2GUIGui.handleButtonAction(entity, 5, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if(ShowElfProcedure.executeProcedure(Collections.emptyMap())){
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:imagebutton_selection_icon3", imagebutton_selection_icon3);
		this.func_230480_a_(imagebutton_selection_icon3);
		
		// Id 6, the middle of the second row, is paired with ShowVeloxProcedure.
		imagebutton_selection_icon4 = new ImageButton(this.field_147003_i + 63, this.field_147009_r + 50, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon4.png"), 50, 128, e -> {			
					if(ShowVeloxProcedure.executeProcedure(Collections.emptyMap())){
						CreracesMod.PACKET_HANDLER.sendToServer(new Race2GUIGui.ButtonPressedMessage(6, x, y, z));
						Race2GUIGui.handleButtonAction(entity, 6, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if(ShowVeloxProcedure.executeProcedure(Collections.emptyMap())){
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:imagebutton_selection_icon4", imagebutton_selection_icon4);
		this.func_230480_a_(imagebutton_selection_icon4);
		
		// Id 7, the right of the second row, is paired with ShowIxiesProcedure.
		imagebutton_selection_icon5 = new ImageButton(this.field_147003_i + 120, this.field_147009_r + 50, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon5.png"), 50, 128, e -> {			
					if(ShowIxiesProcedure.executeProcedure(Collections.emptyMap())){
						CreracesMod.PACKET_HANDLER.sendToServer(new Race2GUIGui.ButtonPressedMessage(7, x, y, z));
						Race2GUIGui.handleButtonAction(entity, 7, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if(ShowIxiesProcedure.executeProcedure(Collections.emptyMap())){
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:imagebutton_selection_icon5", imagebutton_selection_icon5);
		this.func_230480_a_(imagebutton_selection_icon5);
		
		// The third row sits at y +120 against portraits at +119. Id 8, on the left, is paired
		// with ShowTrollProcedure.
		imagebutton_selection_icon6 = new ImageButton(this.field_147003_i + 5, this.field_147009_r + 120, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon6.png"), 50, 128, e -> {
					if(ShowTrollProcedure.executeProcedure(Collections.emptyMap())){
						CreracesMod.PACKET_HANDLER.sendToServer(new Race2GUIGui.ButtonPressedMessage(8, x, y, z));
						Race2GUIGui.handleButtonAction(entity, 8, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if(ShowTrollProcedure.executeProcedure(Collections.emptyMap())){
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:imagebutton_selection_icon6", imagebutton_selection_icon6);
		this.func_230480_a_(imagebutton_selection_icon6);
		
		// Id 9, the middle of the third row, is paired with ShowOrcProcedure.
		imagebutton_selection_icon7 = new ImageButton(this.field_147003_i + 63, this.field_147009_r + 120, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon7.png"), 50, 128, e -> {
					if(ShowOrcProcedure.executeProcedure(Collections.emptyMap())){
						CreracesMod.PACKET_HANDLER.sendToServer(new Race2GUIGui.ButtonPressedMessage(9, x, y, z));
						Race2GUIGui.handleButtonAction(entity, 9, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if(ShowOrcProcedure.executeProcedure(Collections.emptyMap())){
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:imagebutton_selection_icon7", imagebutton_selection_icon7);
		this.func_230480_a_(imagebutton_selection_icon7);
		
		// Id 10, the last slot at the bottom right, is paired with ShowKitsuneProcedure. It is the
		// highest id this screen sends.
		imagebutton_selection_icon8 = new ImageButton(this.field_147003_i + 120, this.field_147009_r + 120, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon8.png"), 50, 128, e -> {			
					if(ShowKitsuneProcedure.executeProcedure(Collections.emptyMap())){
						CreracesMod.PACKET_HANDLER.sendToServer(new Race2GUIGui.ButtonPressedMessage(10, x, y, z));
						Race2GUIGui.handleButtonAction(entity, 10, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if(ShowKitsuneProcedure.executeProcedure(Collections.emptyMap())){
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		};
		// Registering under the same key on each init replaces the entry left by an earlier
		// instance of this screen, since guistate outlives it.
		guistate.put("button:imagebutton_selection_icon8", imagebutton_selection_icon8);
		this.func_230480_a_(imagebutton_selection_icon8);
		

	}
}
