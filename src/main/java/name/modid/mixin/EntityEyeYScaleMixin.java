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
        // Scales the eye's height above the feet, as method_5751 does: factor 2 doubles it.
        double y = ((class_1297) (Object) this).method_23318();
        return y + (original - y) * s;
    }
}
