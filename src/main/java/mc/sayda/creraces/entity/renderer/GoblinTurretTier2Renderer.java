/*
 * Sets up client-side drawing for the tier-2 goblin turret and its arrow, and defines a
 * twin-barrelled version of the tier-1 model. The registration handler binds the turret entity
 * type to a MobRenderer that uses ModelGoblinTurretTier2 and its own texture, and binds the arrow
 * type to a sprite renderer. The constructor assembles a head carrying a long crossbar, two blocks
 * and two barrels, plus a body with four splayed legs attached as children. Per frame,
 * func_225597_a_ copies the entity's yaw and pitch into the head's angles, and func_225598_a_
 * draws head and body.
 */
package mc.sayda.creraces.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import mc.sayda.creraces.entity.GoblinTurretTier2Entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class GoblinTurretTier2Renderer {
    /**
     * The event bus only calls registerModels if an instance of this handler has been registered
     * with it.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each invocation of the factory creates a separate model instance, so renderers never
            // share head angles; 0.5f is the shadow size.
            RenderingRegistry.registerEntityRenderingHandler(GoblinTurretTier2Entity.entity, renderManager -> {
                return new MobRenderer(renderManager, new GoblinTurretTier2Renderer.ModelGoblinTurretTier2(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // This texture applies to every tier-2 turret regardless of the entity
                        // passed in.
                        return new ResourceLocation("creraces:textures/entities/goblin_turret_tier2.png");
                    }
                };
            });
            // The arrow entity type is rendered as a camera-facing flat sprite, not as modelled
            // geometry.
            RenderingRegistry.registerEntityRenderingHandler(GoblinTurretTier2Entity.arrow,
                    renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
        }
    }

    /**
     * Only head and body are top-level parts; the four leg fields are reachable solely through
     * body, which is why they never appear in the draw method.
     */
    public static class ModelGoblinTurretTier2 extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer body;
        private final ModelRenderer leg4_r1;
        private final ModelRenderer leg3_r1;
        private final ModelRenderer leg2_r1;
        private final ModelRenderer leg1_r1;

        public ModelGoblinTurretTier2() {
            field_78090_t = 48;
            field_78089_u = 48;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 15.375F, 0.0F);
            // Compared with tier 1, this crossbar uses 11.0F where tier 1 uses 5.0F, and its x
            // starts at -5.5F instead of -2.5F, so it spans both blocks below.
            head.func_78784_a(0, 21).func_228303_a_(-5.5F, -1.375F, -1.0F, 11.0F, 2.0F, 2.0F, 0.0F, false);
            // The two block calls differ only in their first argument, 1.0F and -5.0F, and both
            // read texture offset (0, 10), so they share one texture region.
            head.func_78784_a(0, 10).func_228303_a_(1.0F, -2.625F, -4.0F, 4.0F, 3.0F, 8.0F, 0.0F, false);
            head.func_78784_a(0, 10).func_228303_a_(-5.0F, -2.625F, -4.0F, 4.0F, 3.0F, 8.0F, 0.0F, false);
            // The barrel pair likewise differs only in x (-4.0F and 2.0F) and shares texture
            // offset (26, 17).
            head.func_78784_a(26, 17).func_228303_a_(-4.0F, -1.625F, -10.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
            head.func_78784_a(26, 17).func_228303_a_(2.0F, -1.625F, -10.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

            body = new ModelRenderer(this);
            // Same body pivot as tier 1: -0.1414 plus the box x offsets -2.8586 and -3.8586 gives
            // -3.0 and -4.0.
            body.func_78793_a(-0.1414F, 21.1272F, 0.0F);
            body.func_78784_a(16, 10).func_228303_a_(-2.8586F, -5.1272F, -2.0F, 6.0F, 2.0F, 4.0F, 0.0F, false);
            body.func_78784_a(0, 0).func_228303_a_(-3.8586F, -3.1272F, -4.0F, 8.0F, 2.0F, 8.0F, 0.0F, false);

            leg4_r1 = new ModelRenderer(this);
            leg4_r1.func_78793_a(-5.4444F, 0.3728F, 0.0F);
            // Attachment makes the leg's pivot relative to body, so the leg moves with body.
            body.func_78792_a(leg4_r1);
            // π/4 rad (0.7854) tilts this leg 45° about z; its opposite leg uses -π/4, and the
            // front and back legs use ∓π/4 about x.
            setRotationAngle(leg4_r1, 0.0F, 0.0F, 0.7854F);
            leg4_r1.func_78784_a(0, 25).func_228303_a_(-1.0F, -3.5F, -1.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);

            leg3_r1 = new ModelRenderer(this);
            leg3_r1.func_78793_a(5.0201F, 0.423F, 0.0F);
            body.func_78792_a(leg3_r1);
            setRotationAngle(leg3_r1, 0.0F, 0.0F, -0.7854F);
            // Leg texture offsets here use row 25 where tier 1 used row 24; the geometry is
            // otherwise identical.
            leg3_r1.func_78784_a(30, 25).func_228303_a_(-1.0F, -3.5F, -1.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);

            leg2_r1 = new ModelRenderer(this);
            // The 0.1414 x cancels the body pivot's -0.1414, putting this leg at net x 0.
            leg2_r1.func_78793_a(0.1414F, 0.6657F, -4.8787F);
            body.func_78792_a(leg2_r1);
            setRotationAngle(leg2_r1, -0.7854F, 0.0F, 0.0F);
            leg2_r1.func_78784_a(14, 25).func_228303_a_(-1.0F, -3.5F, -1.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);

            leg1_r1 = new ModelRenderer(this);
            leg1_r1.func_78793_a(0.1414F, 0.6657F, 4.8787F);
            body.func_78792_a(leg1_r1);
            setRotationAngle(leg1_r1, 0.7854F, 0.0F, 0.0F);
            leg1_r1.func_78784_a(22, 25).func_228303_a_(-1.0F, -3.5F, -1.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
                float red, float green, float blue, float alpha) {
            // Drawing body also draws its attached legs, so no separate calls are needed for them.
            this.head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Takes radians in x, y, z order; the constructor uses it to fix each leg's tilt once.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                float netHeadYaw, float headPitch) {
            // Converts degrees to radians by dividing by 180/π, so a pitch of 45 becomes about
            // 0.7854. Only the head is written, so the body and leg angles from the constructor
            // are never disturbed.
            this.head.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180f / (float) Math.PI);
        }
    }

}
