/*
 * Supplies the client-side look of the rolling barrel entity. When the ModelRegistryEvent fires,
 * the handler registers a MobRenderer factory for RollingBarrelEntity.entity, and that factory
 * builds the nested model. The model is a single ModelRenderer holding three boxes; func_225597_a_
 * overwrites its x rotation with the entity's age on each call.
 */
package mc.sayda.creraces.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import mc.sayda.creraces.entity.RollingBarrelEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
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
public class RollingBarrelRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {

			// Each renderer the factory creates gets a fresh model and a shadow size of 0.5. Its
			// texture override returns the same rolling_barrel.png path whatever entity it is
			// given.
			RenderingRegistry.registerEntityRenderingHandler(RollingBarrelEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelrolling_barrel(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("creraces:textures/entities/rolling_barrel.png");
						}
					});
		}
	}

	public static class Modelrolling_barrel extends EntityModel<Entity> {
		private final ModelRenderer barrel;

		public Modelrolling_barrel() {
			field_78090_t = 64;
			field_78089_u = 64;

			barrel = new ModelRenderer(this);
			barrel.func_78793_a(0.0F, 17.0F, 0.0F);
			// 3.1416 radians is about half a turn, which flips the barrel about x; func_225597_a_
			// later replaces this angle.
			setRotationAngle(barrel, 3.1416F, 0.0F, 0.0F);
			// The body spans x -10 to 10 and 12 units in y and z. Each ring that follows is 2 wide
			// at x -7 or 5 and, at 14 units, sticks out one unit past the body on every side.
			barrel.func_78784_a(0, 0).func_228303_a_(-10.0F, -6.0F, -6.0F, 20.0F, 12.0F, 12.0F, 0.0F, false);
			barrel.func_78784_a(32, 24).func_228303_a_(-7.0F, -7.0F, -7.0F, 2.0F, 14.0F, 14.0F, 0.0F, false);
			barrel.func_78784_a(0, 24).func_228303_a_(5.0F, -7.0F, -7.0F, 2.0F, 14.0F, 14.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			barrel.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		// The barrel rolls continuously with the entity's age
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// One radian per tick: at ageInTicks 20.5 the x angle is 20.5, a little over three
			// full turns.
			this.barrel.field_78795_f = ageInTicks;
		}
	}
}
