package name.modid.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import name.modid.ScaleState;

import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1297.class)
public abstract class EntityEyeYScaleMixin {
    @ModifyReturnValue(method = "method_23320", at = @At("RETURN"))
    private double scale$eyeY(double original) {
        float s = ScaleState.get();
        // Adds a fixed offset instead of scaling: factor 2 raises it by 0.5, and factor 0.5 lowers
        // it by 0.25.
        return original + (s - 1.0f) * 0.5;
    }
}
