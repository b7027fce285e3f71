// Stand-in for the host (Minecraft 1.16.5): the local client, with its own copy of the local player and world.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class Minecraft {
	/** The particle factories are registered once, when the client starts; they outlive the worlds it joins. */
	private static final ParticleManager particles = new ParticleManager();
	private static Minecraft instance = new Minecraft();
	public final ParticleManager field_71452_i = particles;
	public ClientPlayerEntity field_71439_g;
	public ClientWorld field_71441_e;
	public final GameSettings field_71474_y = new GameSettings();
	public Screen field_71462_r;
	public final FontRenderer field_71466_p = new FontRenderer();
	public final KeyboardListener field_195559_v = new KeyboardListener();
	private final TextureManager textureManager = new TextureManager();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final EntityRendererManager renderManager = new EntityRendererManager();

	public ItemRenderer func_175599_af() {
		return itemRenderer;
	}

	/** The renderers of the entity types, built from the factories mods registered. */
	public EntityRendererManager func_175598_ae() {
		return renderManager;
	}

	public static Minecraft func_71410_x() {
		return instance;
	}

	/** Whether the entity is the local client's player on the server side (same id): what reaches that player reaches this client. */
	public static boolean isLocalPlayer(Entity entity) {
		return instance != null && instance.field_71439_g != null && instance.field_71439_g.func_110124_au().equals(entity.func_110124_au());
	}

	/** The local client joins as the given server player: a client world and a client player with the same id. */
	public static Minecraft connect(PlayerEntity serverPlayer) {
		instance = new Minecraft();
		particles.particles.clear();
		RenderingRegistry.loadEntityRenderers(instance.renderManager);
		instance.field_71441_e = new ClientWorld(serverPlayer.field_70170_p.func_234923_W_());
		instance.field_71439_g = new ClientPlayerEntity(instance.field_71441_e, serverPlayer.func_200200_C_().getString(), serverPlayer.func_110124_au());
		instance.field_71441_e.func_217376_c(instance.field_71439_g);
		return instance;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	/** Shows a screen (null: none): the old one is told it is removed, the new one is initialised at the scaled window size 427 x 240. */
	public void func_147108_a(Screen screen) {
		Screen old = field_71462_r;
		field_71462_r = screen;
		if (old != null && old != screen)
			old.func_231164_f_();
		if (screen != null)
			screen.func_231158_b_(this, 427, 240);
	}

	/** For a run: draws the current screen with the mouse at (mouseX, mouseY) and returns the strings the font drew. */
	public List<String> render(int mouseX, int mouseY) {
		field_71466_p.drawn.clear();
		field_71462_r.func_230430_a_(new MatrixStack(), mouseX, mouseY, 0);
		return new ArrayList<>(field_71466_p.drawn);
	}

	/** For a run: a left click on the current screen at the centre of the given widget. */
	public boolean click(Widget widget) {
		return field_71462_r.func_231044_a_(widget.field_230690_l_ + widget.func_230998_h_() / 2, widget.field_230691_m_ + widget.func_238483_d_() / 2, 0);
	}
}
