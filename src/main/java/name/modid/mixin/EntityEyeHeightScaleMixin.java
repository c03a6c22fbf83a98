/*
 * Multiplies the standing eye height returned for every entity by the global scale, so at 0.5 an
 * eye height of 1.62 becomes 0.81.
 */
package name.modid.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import name.modid.ScaleState;

import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1297.class)
public abstract class EntityEyeHeightScaleMixin {
    @ModifyReturnValue(method = "method_5751", at = @At("RETURN"))
    private float scale$standingEyeHeight(float original) {
        return original * ScaleState.get();
    }
}
