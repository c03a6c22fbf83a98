/*
 * Multiplies every entity's pose dimensions by the global scale where the dimension lookup
 * returns, so all entities, players or not, share one factor.
 */
package name.modid.mixin;

import name.modid.ScaleState;

import net.minecraft.class_1297;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public abstract class EntityDimensionsMixin {

    /** 포즈별 크기 계산의 반환값에 배율을 곱한다. */
    @Inject(method = "method_18377", at = @At("RETURN"), cancellable = true)
    private void scale$modifyDimensions(class_4050 pose, CallbackInfoReturnable<class_4048> cir) {
        class_4048 original = cir.getReturnValue();
        float s = ScaleState.get();
        // Width and height scale together: a 0.6 by 1.8 result at factor 2 becomes 1.2 by 3.6.
        cir.setReturnValue(class_4048.method_18384(
                original.comp_2185() * s,
                original.comp_2186() * s
        ));
    }
}
