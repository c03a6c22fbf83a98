package name.modid.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_238;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1297.class)
public abstract class EntityBoundingBoxScaleMixin {
    /**
     * Rebuilds every box passed to method_5857 about its centre and bottom, at its own size: it
     * comes from the dimensions, which EntityDimensionsMixin has already scaled.
     */
    @ModifyVariable(
            method = "method_5857",
            at = @At("HEAD"),
            argsOnly = true
    )
    private class_238 scale$rebuildIncomingBox(class_238 box) {
        // AABB의 중심
        double cx = (box.field_1323 + box.field_1320) * 0.5;
        double cz = (box.field_1321 + box.field_1324) * 0.5;

        // 현재 반폭(절반 폭)과 높이
        double halfX = (box.field_1320 - box.field_1323) * 0.5;
        double halfZ = (box.field_1324 - box.field_1321) * 0.5;
        double height = box.field_1325 - box.field_1322;

        // 같은 중심 기준으로 새 박스 생성
        return new class_238(
                cx - halfX, box.field_1322, cz - halfZ,
                cx + halfX, box.field_1322 + height, cz + halfZ
        );
    }
}
