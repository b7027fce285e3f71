/*
 * Client-side guide screen that lays three stone-tablet textures side by side, draws an altar
 * picture on the middle one, and writes three columns of translated text over them. Every label
 * uses the same colour int, -16777216, and rows within a column are 9 px apart. The single back
 * button sends ButtonPressedMessage index 0 to the server and also calls
 * RunicAltarGuideGui.handleButtonAction locally with the same index and with the position copied
 * from the container.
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
public class RunicAltarGuideGuiWindow extends ContainerScreen<RunicAltarGuideGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same static map object as RunicAltarGuideGui.guistate, so all instances share
	 * it. A later init replaces the button stored under the same key.
	 */
	private static final HashMap guistate = RunicAltarGuideGui.guistate;
	Button button_back;

	public RunicAltarGuideGuiWindow(RunicAltarGuideGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is nominally 176 by 166, but the tablets drawn below reach from x -119 to 283
		// and from y -29 to 171, far outside it.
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
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Three copies of one 151 by 200 texture are drawn at x 132, 6 and -119, giving the right,
		// middle and left tablets. Neighbours overlap: left spans -119 to 32, middle 6 to 157,
		// right 132 to 283. Each later blit paints over the earlier one, so the left tablet covers
		// the middle one's left edge and the middle tablet covers the right one's.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/runic_altar_image.png"));
		// The 103 by 86 altar picture spans x 37 to 140 and y 41 to 127 on the middle tablet. The
		// middle column's text stops at y 25 and resumes at 133 to stay clear of it.
		this.func_238463_a_(ms, this.field_147003_i + 37, this.field_147009_r + 41, 0, 0, 103, 86, 103, 86);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key: close the screen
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
		// Left column: the title is at x -83 and the body at x -110. The body starts at y -2 and
		// steps 9 px (7, 16, ... 61). The left tablet begins at x -119, which leaves the text a 9
		// px margin.
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.runic_altar_guide.label_the_runic_altar").getString(), -83, -20,
				-16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.runic_altar_guide.label_empty").getString(), -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.runic_altar_guide.label_usage").getString(), -110, -2, -16777216);
		this.field_230712_o_
				.func_238421_b_(ms,
						new TranslationTextComponent("gui.creraces.runic_altar_guide.label_the_runic_altar_is_used")
								.getString(),
						-110, 7, -16777216);
		this.field_230712_o_
				.func_238421_b_(ms,
						new TranslationTextComponent("gui.creraces.runic_altar_guide.label_to_make_different_kind")
								.getString(),
						-110, 16, -16777216);
		this.field_230712_o_
				.func_238421_b_(ms,
						new TranslationTextComponent("gui.creraces.runic_altar_guide.label_of_things_like_runes")
								.getString(),
						-110, 25, -16777216);
		this.field_230712_o_
				.func_238421_b_(ms,
						new TranslationTextComponent("gui.creraces.runic_altar_guide.label_weapons_tools_and_other")
								.getString(),
						-110, 34, -16777216);
		this.field_230712_o_
				.func_238421_b_(ms,
						new TranslationTextComponent("gui.creraces.runic_altar_guide.label_things_that_are_to_big")
								.getString(),
						-110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.runic_altar_guide.label_or_special_for_the").getString(), -110,
				52, -16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.runic_altar_guide.label_crafting_table").getString(), -110, 61,
				-16777216);
		// Middle column at x 33. The title is at y -20 and the first block runs from y -11 down to
		// 25, all above the altar picture.
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.runic_altar_guide.label_setup").getString(), 33, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.runic_altar_guide.label_put_the_runic_altar").getString(), 33, -11,
				-16777216);
		this.field_230712_o_
				.func_238421_b_(ms,
						new TranslationTextComponent("gui.creraces.runic_altar_guide.label_in_the_middle_and")
								.getString(),
						33, -2, -16777216);
		this.field_230712_o_
				.func_238421_b_(ms,
						new TranslationTextComponent("gui.creraces.runic_altar_guide.label_then_place_4_runic")
								.getString(),
						33, 7, -16777216);
		this.field_230712_o_
				.func_238421_b_(ms,
						new TranslationTextComponent("gui.creraces.runic_altar_guide.label_pillars_surrounding")
								.getString(),
						33, 16, -16777216);
		this.field_230712_o_
				.func_238421_b_(ms,
						new TranslationTextComponent("gui.creraces.runic_altar_guide.label_it_as_shown_below").getString(),
						33, 25, -16777216);
		// Right column at x 159. The title is at y -20 and lines follow every 9 px from -11 to
		// 142, making it the longest column and bringing it close to the tablet's bottom at 171.
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.runic_altar_guide.label_activation").getString(), 159, -20,
				-16777216);
		this.field_230712_o_
				.func_238421_b_(ms,
						new TranslationTextComponent("gui.creraces.runic_altar_guide.label_to_use_the_runic_altar")
								.getString(),
						159, -11, -16777216);
		this.field_230712_o_
				.func_238421_b_(ms,
						new TranslationTextComponent("gui.creraces.runic_altar_guide.label_you_need_to_make_sure")
								.getString(),
						159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.runic_altar_guide.label_empty1").getString(), 159, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.runic_altar_guide.label_all_the_pillars_are").getString(), 159, 7,
				-16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.runic_altar_guide.label_filled_with_lapis").getString(), 159, 16,
				-16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.runic_altar_guide.label_rightclick_the_bottom").getString(), 159,
				25, -16777216);
		this.field_230712_o_
				.func_238421_b_(ms,
						new TranslationTextComponent("gui.creraces.runic_altar_guide.label_part_of_the_pillar_to")
								.getString(),
						159, 34, -16777216);
		this.field_230712_o_
				.func_238421_b_(ms,
						new TranslationTextComponent("gui.creraces.runic_altar_guide.label_access_the_pillar_gui")
								.getString(),
						159, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.runic_altar_guide.label_if_the_pillars_are_in").getString(), 159,
				52, -16777216);
		this.field_230712_o_
				.func_238421_b_(ms,
						new TranslationTextComponent("gui.creraces.runic_altar_guide.label_their_correct_spots")
								.getString(),
						159, 61, -16777216);
		this.field_230712_o_
				.func_238421_b_(ms,
						new TranslationTextComponent("gui.creraces.runic_altar_guide.label_you_should_hear_a_bell")
								.getString(),
						159, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.runic_altar_guide.label_when_rightclicking").getString(), 159, 79,
				-16777216);
		this.field_230712_o_
				.func_238421_b_(ms,
						new TranslationTextComponent("gui.creraces.runic_altar_guide.label_the_altar_causing_it")
								.getString(),
						159, 88, -16777216);
		this.field_230712_o_
				.func_238421_b_(ms,
						new TranslationTextComponent("gui.creraces.runic_altar_guide.label_to_light_up_showing")
								.getString(),
						159, 97, -16777216);
		this.field_230712_o_
				.func_238421_b_(ms,
						new TranslationTextComponent("gui.creraces.runic_altar_guide.label_that_its_activated")
								.getString(),
						159, 106, -16777216);
		this.field_230712_o_
				.func_238421_b_(ms,
						new TranslationTextComponent("gui.creraces.runic_altar_guide.label_follow_the_recipes_in")
								.getString(),
						159, 115, -16777216);
		this.field_230712_o_
				.func_238421_b_(ms,
						new TranslationTextComponent("gui.creraces.runic_altar_guide.label_the_runes_section_in")
								.getString(),
						159, 124, -16777216);
		// This line at y 142 is drawn before the line at 133 in the next call. Screen order comes
		// from the y value, not from call order, so calls can be moved freely as long as their
		// coordinates are kept.
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.runic_altar_guide.label_start_making_stuff").getString(), 159,
				142, -16777216);
		this.field_230712_o_
				.func_238421_b_(ms,
						new TranslationTextComponent("gui.creraces.runic_altar_guide.label_this_same_book_to")
								.getString(),
						159, 133, -16777216);
		// The last three middle-column lines resume below the picture at y 133, 142 and 151. They
		// are listed out of row order, with 151 first.
		this.field_230712_o_
				.func_238421_b_(ms,
						new TranslationTextComponent("gui.creraces.runic_altar_guide.label_its_rightclicked").getString(), 33,
						151, -16777216);
		this.field_230712_o_
				.func_238421_b_(ms,
						new TranslationTextComponent("gui.creraces.runic_altar_guide.label_the_runic_altar_will")
								.getString(),
						33, 133, -16777216);
		this.field_230712_o_
				.func_238421_b_(ms,
						new TranslationTextComponent("gui.creraces.runic_altar_guide.label_only_activate_once").getString(),
						33, 142, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Clears the keyboard flag that func_231158_b_ sets to true. The two calls must stay
		// paired.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The back button sits at x -119, flush with the left tablet's left edge. It is placed at
		// y 178, 7 px below the tablets' bottom at 171 (-29 + 200).
		this.button_back = new Button(this.field_147003_i + -119, this.field_147009_r + 178, 55, 20,
				new TranslationTextComponent("gui.creraces.runic_altar_guide.button_back"), e -> {
					// The server message and the local call carry the same index and position, so
					// both sides resolve the same action.
					CreracesMod.PACKET_HANDLER
							.sendToServer(new RunicAltarGuideGui.ButtonPressedMessage(0, x, y, z));
					RunicAltarGuideGui.handleButtonAction(entity, 0, x, y, z);
				});
		// Stored before being added to the screen. Running init again replaces this entry with the
		// new button.
		guistate.put("button:button_back", this.button_back);
		this.func_230480_a_(this.button_back);
	}
}
