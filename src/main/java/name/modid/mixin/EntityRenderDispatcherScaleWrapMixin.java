/*
 * Wraps the dispatcher's call into each entity renderer so the model is drawn scaled by the global
 * factor on all three axes. The matrix stack is pushed before the call and popped after it, so the
 * scale reaches only that one render call.
 */
package name.modid.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import name.modid.ScaleState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_897;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Environment(EnvType.CLIENT)
@Mixin(class_898.class)
public abstract class EntityRenderDispatcherScaleWrapMixin {

    @WrapOperation(
            method = "method_3954",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_897;method_3936(Lnet/minecraft/class_1297;FFLnet/minecraft/class_4587;Lnet/minecraft/class_4597;I)V"
            )
    )
    private <E extends class_1297> void scale$wrapRendererRender(
            class_897<E> renderer,
            E entity,
            float yaw,
            float tickDelta,
            class_4587 matrices,
            class_4597 vertices,
            int light,
            Operation<Void> original
    ) {
        float s = ScaleState.get();
        // Without the matching pop, the scale would compound onto later draws sharing the stack:
        // at factor 2 the next entity would be drawn at 4.
        matrices.method_22903();
        // Scaling happens about the stack's current origin, so the model grows from wherever the
        // dispatcher has already translated it.
        matrices.method_22905(s, s, s);
        original.call(renderer, entity, yaw, tickDelta, matrices, vertices, light);
        matrices.method_22909();
    }
}
