/*
 * Sets each player's block reach, entity reach and safe fall distance base values to fixed
 * defaults times the global scale. Both apply and reset go through set, which looks up the
 * attribute instance and overwrites its base value, so calling apply again replaces the earlier
 * value rather than compounding it.
 */
package name.modid;

import net.minecraft.class_1320;
import net.minecraft.class_1324;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

public final class ScaleAttributeApplier {
    private ScaleAttributeApplier() {}

    // 속성 레지스트리 엔트리 (Holder<Attribute>)
    private static final class_6880<class_1320> ATTR_BLOCK  = class_5134.field_47758; // Block interaction range
    private static final class_6880<class_1320> ATTR_ENTITY = class_5134.field_47759; // Entity interaction range
    private static final class_6880<class_1320> ATTR_FALL   = class_5134.field_49079; // Safe fall distance

    // 기본값
    private static final double BASE_BLOCK  = 4.5;
    private static final double BASE_ENTITY = 3.0;
    private static final double BASE_FALL   = 3.0;

    /** 배율에 맞춰 기본값 * scale 로 설정 */
    public static void apply(class_3222 player, float scale) {
        // At scale 2 the block reach becomes 9.0, entity reach 6.0 and safe fall 6.0; at 0.5 they
        // become 2.25, 1.5 and 1.5.
        if (player == null) return;
        set(player, ATTR_BLOCK,  BASE_BLOCK  * scale);
        set(player, ATTR_ENTITY, BASE_ENTITY * scale);
        set(player, ATTR_FALL,   BASE_FALL   * scale);
    }

    /** 기본값으로 복구 */
    public static void reset(class_3222 player) {
        if (player == null) return;
        set(player, ATTR_BLOCK,  BASE_BLOCK);
        set(player, ATTR_ENTITY, BASE_ENTITY);
        set(player, ATTR_FALL,   BASE_FALL);
    }

    private static void set(class_3222 player, class_6880<class_1320> attr, double value) {
        class_1324 inst = player.method_5996(attr); // getAttributeInstance
        // Players lacking the attribute are skipped silently.
        if (inst == null) return;
        inst.method_6192(value); // setBaseValue
    }
}
