/*
 * Sets up client-side drawing for the poison emitter entity and defines its model, a box-like
 * frame that sways on its own. The handler registers a MobRenderer that pairs Modelpoison_emitter
 * with a fixed texture; unlike the turrets, it registers no projectile renderer. The constructor
 * hangs twelve rotated parts off a single root part, base, so that drawing base draws the whole
 * model. Every frame, func_225597_a_ rewrites base's three angles from the entity's age, pitch and
 * yaw, which tilts and bobs everything at once.
 */
package mc.sayda.creraces.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import mc.sayda.creraces.entity.PoisonEmitterEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class PoisonEmitterRenderer {
    /**
     * registerModels is an instance method, so an instance of this class has to be placed on the
     * event bus for the registration to happen.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory builds a fresh renderer and model per call; 0.5f is the shadow size.
            RenderingRegistry.registerEntityRenderingHandler(PoisonEmitterEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new PoisonEmitterRenderer.Modelpoison_emitter(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // The entity argument is unused, so every emitter shares this texture.
                        return new ResourceLocation("creraces:textures/entities/poison_emitter.png");
                    }
                };
            });
        }
    }

    /**
     * base is the only part drawn directly; cube_r1 through cube_r12 are attached to it and
     * inherit its per-frame rotation.
     */
    public static class Modelpoison_emitter extends EntityModel<Entity> {
        private final ModelRenderer base;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;
        private final ModelRenderer cube_r9;
        private final ModelRenderer cube_r10;
        private final ModelRenderer cube_r11;
        private final ModelRenderer cube_r12;

        public Modelpoison_emitter() {
            field_78090_t = 48;
            field_78089_u = 48;

            base = new ModelRenderer(this);
            base.func_78793_a(0.0F, 24.0F, 0.0F);
            // Two flat slabs sit on base's pivot at y 24.0: one at y -2.2 with texture (0, 0), and
            // a smaller one at y -14.8 with texture (0, 11).
            base.func_78784_a(0, 0).func_228303_a_(-5.0F, -2.2F, -5.0F, 10.0F, 1.0F, 10.0F, 0.0F, false);
            base.func_78784_a(0, 11).func_228303_a_(-4.0F, -14.8F, -4.0F, 8.0F, 1.0F, 8.0F, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(-4.5F, -12.0F, 0.0F);

            // From here on every part is attached to base, so each pivot below is measured from
            // base's pivot, not from the model origin.
            base.func_78792_a(cube_r1);
            // 3.1416 is π and 3.0107 is π - 0.1309, so this turns cube_r1 about x by π and about z
            // by nearly π. That makes it the x-mirrored partner of cube_r2 at x 4.5, which tilts
            // only -0.1309 about z.
            setRotationAngle(cube_r1, 3.1416F, 0.0F, -3.0107F);
            cube_r1.func_78784_a(0, 5).func_228303_a_(-1.5F, -1.0F, -1.0F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(4.5F, -12.0F, 0.0F);

            base.func_78792_a(cube_r2);
            // 0.1309 rad is 7.5°, the lean used by every side panel and post in this model.
            setRotationAngle(cube_r2, 0.0F, 0.0F, -0.1309F);
            cube_r2.func_78784_a(0, 5).func_228303_a_(-1.5F, -1.0F, -1.0F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(4.5F, -7.5F, 0.0F);

            base.func_78792_a(cube_r3);
            // 1.5708 is π/2, so this panel is turned a quarter turn about y. cube_r4 at x -4.5
            // uses -π/2 about y and the opposite z lean.
            setRotationAngle(cube_r3, 0.0F, 1.5708F, -0.1309F);
            // All four side panels (cube_r3, cube_r4, cube_r5, cube_r8) pass the same box
            // arguments and texture offset (0, 20), so they differ only in pivot and rotation.
            cube_r3.func_78784_a(0, 20).func_228303_a_(-4.0F, -7.5F, -0.5F, 8.0F, 14.0F, 1.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(-4.5F, -7.5F, 0.0F);

            base.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.0F, -1.5708F, 0.1309F);
            cube_r4.func_78784_a(0, 20).func_228303_a_(-4.0F, -7.5F, -0.5F, 8.0F, 14.0F, 1.0F, 0.0F, false);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(0.0F, -7.5F, -4.5F);

            base.func_78792_a(cube_r5);
            // The panel at z -4.5 leans -0.1309 about x, and cube_r8 at z 4.5 gets its opposite
            // lean from π - 0.1309 combined with π about z.
            setRotationAngle(cube_r5, -0.1309F, 0.0F, 0.0F);
            cube_r5.func_78784_a(0, 20).func_228303_a_(-4.0F, -7.5F, -0.5F, 8.0F, 14.0F, 1.0F, 0.0F, false);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(0.0F, -12.0F, -4.5F);

            base.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, -0.1309F, 0.0F, 0.0F);
            cube_r6.func_78784_a(0, 0).func_228303_a_(-1.0F, -1.0F, -1.5F, 2.0F, 2.0F, 3.0F, 0.0F, false);

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(0.0F, -12.0F, 5.0F);

            base.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, 3.0107F, 0.0F, 3.1416F);
            cube_r7.func_78784_a(0, 0).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 3.0F, 0.0F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(0.0F, -7.5F, 4.5F);

            base.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, 3.0107F, 0.0F, 3.1416F);
            cube_r8.func_78784_a(0, 20).func_228303_a_(-4.0F, -7.5F, -0.5F, 8.0F, 14.0F, 1.0F, 0.0F, false);

            cube_r9 = new ModelRenderer(this);
            // cube_r9 and cube_r11 keep their pivot at base's own point and place their post with
            // large box offsets (±4 to ±6). Their 7.5° tilts therefore swing about the model's
            // centre line.
            cube_r9.func_78793_a(0.0F, 0.0F, 0.0F);

            base.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, 0.1309F, 0.0F, -0.1309F);
            cube_r9.func_78784_a(32, 11).func_228303_a_(4.0F, -14.5F, 4.0F, 2.0F, 16.0F, 2.0F, 0.0F, false);

            cube_r10 = new ModelRenderer(this);
            // cube_r10 and cube_r12 instead pivot at (±5, -8, ∓5) and use small box offsets, so
            // they tilt about a point on the post itself. All four posts share texture offset (32,
            // 11).
            cube_r10.func_78793_a(5.0F, -8.0F, -5.0F);

            base.func_78792_a(cube_r10);
            setRotationAngle(cube_r10, -0.1309F, 0.0F, -0.1309F);
            cube_r10.func_78784_a(32, 11).func_228303_a_(-2.0F, -8.0F, 0.0F, 2.0F, 16.0F, 2.0F, 0.0F, false);

            cube_r11 = new ModelRenderer(this);
            cube_r11.func_78793_a(0.0F, 0.0F, 0.0F);

            base.func_78792_a(cube_r11);
            setRotationAngle(cube_r11, -0.1309F, 0.0F, 0.1309F);
            cube_r11.func_78784_a(32, 11).func_228303_a_(-6.0F, -14.5F, -6.0F, 2.0F, 16.0F, 2.0F, 0.0F, false);

            cube_r12 = new ModelRenderer(this);
            cube_r12.func_78793_a(-5.0F, -8.0F, 5.0F);

            base.func_78792_a(cube_r12);
            setRotationAngle(cube_r12, 0.1309F, 0.0F, 0.1309F);
            cube_r12.func_78784_a(32, 11).func_228303_a_(0.0F, -8.0F, -2.0F, 2.0F, 16.0F, 2.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
                float red, float green, float blue, float alpha) {
            // Drawing base draws the entire emitter, because every other part is attached to it.
            this.base.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * The angles are in radians and applied in x, y, z order. The constructor never calls this
         * on base, so base starts with no rotation.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                float netHeadYaw, float headPitch) {
            // The x angle is func_76126_a of a phase that advances 0.3 per tick, times 0.05, plus
            // half the pitch converted to radians. For example, a pitch of 30 contributes 30 ×
            // π/180 / 2 ≈ 0.2618 rad.
            this.base.field_78795_f = MathHelper.func_76126_a(ageInTicks * (0.3F) + 2) * (0.05F) + headPitch * ((float) Math.PI / 180.0F) / (2F);
            // The z term's argument grows 0.6 per tick, twice as fast as the x term's, with the
            // same 0.05 scale and no input from the entity's look.
            this.base.field_78808_h = MathHelper.func_76126_a(ageInTicks * (0.6F) + 2) * (0.05F);
            // Half the yaw is applied, so a yaw of 90 turns the emitter about 0.7854 rad. Each
            // frame overwrites all three of base's angles, which is safe because the constructor
            // set angles only on the attached parts.
            this.base.field_78796_g = netHeadYaw * ((float) Math.PI / 180.0F) / (2F);

        }
    }

}
