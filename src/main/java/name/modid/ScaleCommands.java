/*
 * Registers the operator command scale with current, reset and set branches. Reset and set both go
 * through setScale, which clamps the factor, saves it to the overworld's saved state and updates
 * ScaleState. It then rewrites every online player's attributes, and applyAndSync recalculates
 * entity sizes in all worlds and broadcasts the scale to clients.
 */
package name.modid;

import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.Locale;

import name.modid.net.ScaleNet;
import name.modid.state.ScaleSavedState;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1297;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.server.MinecraftServer;

public final class ScaleCommands {
    private ScaleCommands() {}

    /**
     * Keeps the factor within 0.05 to 32, the same bounds as the set argument; 40 becomes 32 and
     * 0.01 becomes 0.05.
     */
    private static float clamp(float v) { return class_3532.method_15363(v, 0.05f, 32.0f); }

    /**
     * The root locale keeps a dot as the decimal mark whatever the server language, so 1.5 prints
     * as 1.50.
     */
    private static String fmt2(float v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** 서버 전역 배율 로드 + 서버 저장소 현재값으로 갱신 */
    private static float loadAndSync(MinecraftServer server) {
        float s = ScaleSavedState.get(server.method_30002()).getScale();
        ScaleState.setServer(server, s);
        return s;
    }

    /** 모든 월드 엔티티 크기 재계산 + 호출자 위치 리프레시 + 배율 브로드캐스트 */
    private static void applyAndSync(MinecraftServer server, class_3222 caller) {
        server.method_3738().forEach(world -> {
            // 엔티티 크기 재계산 후 위치 재설정
            for (class_1297 e : world.method_27909()) {
                double x = e.method_23317();
                double y = e.method_23318();
                double z = e.method_23321();

                // Recalculating dimensions picks up the new scale through the dimensions mixin;
                // reapplying the saved coordinates afterwards keeps the entity where it was.
                e.method_18382();
                e.method_5814(x, y, z);
            }
        });

        // 호출자 보조 리프레시(호출자에게만 즉시)
        if (caller != null) {
            // The caller's own position and rotation are sent back through its network handler, so
            // their client sees the resized player at once. A source without a player passes null
            // and skips this step.
            double x = caller.method_23317();
            double y = caller.method_23318();
            double z = caller.method_23321();
            float yaw = caller.method_36454();
            float pitch = caller.method_36455();
            caller.method_18382();
            caller.field_13987.method_14363(x, y, z, yaw, pitch);
        }

        // 배율 브로드캐스트(클라도 동시에 즉시 반영)
        ScaleNet.broadcast(server);
    }



    private static int setScale(MinecraftServer server, class_3222 caller, float newScale) {
        float s = clamp(newScale);
        ScaleSavedState.get(server.method_30002()).setScale(s);
        ScaleState.setServer(server, s);

        // ★ 전 플레이어 속성 즉시 반영
        for (class_3222 p : server.method_3760().method_14571()) {
            // Attributes are applied before applyAndSync, so reach and fall distance already match
            // when clients receive the broadcast.
            ScaleAttributeApplier.apply(p, s);
        }
        applyAndSync(server, caller);
        return 1;
    }

    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, access, env) -> {
            // Only sources that pass the level-2 permission check can run any of the branches.
            LiteralArgumentBuilder<class_2168> root = class_2170.method_9247("scale")
                    .requires(src -> src.method_9259(2));

            root.then(class_2170.method_9247("current")
                    .executes(ctx -> {
                        MinecraftServer server = ctx.getSource().method_9211();
                        float s = loadAndSync(server); // 서버 기준으로 동기화
                        // Feedback goes only to the sender here, while reset and set pass true so
                        // other operators are told too.
                        ctx.getSource().method_9226(() -> class_2561.method_43470("현재 배율: " + fmt2(s)), false);
                        return 1;
                    }));

            // 배율 초기화 (항상 1.0)
            root.then(class_2170.method_9247("reset")
                    .executes(ctx -> {
                        MinecraftServer server = ctx.getSource().method_9211();
                        class_3222 p = ctx.getSource().method_44023();
                        setScale(server, p, 1.0f); // 함수 재사용 → 저장/동기화/속성/브로드캐스트
                        ctx.getSource().method_9226(() -> class_2561.method_43470("배율 초기화됨: 1.00"), true);
                        return 1;
                    }));

            root.then(class_2170.method_9247("set")
                    .then(class_2170.method_9244("factor", FloatArgumentType.floatArg(0.05f, 32.0f))
                            .executes(ctx -> {
                                MinecraftServer server = ctx.getSource().method_9211();
                                class_3222 p = ctx.getSource().method_44023();
                                float newS = FloatArgumentType.getFloat(ctx, "factor");
                                setScale(server, p, newS);
                                // The reported value is clamped the same way setScale clamps it,
                                // so the message shows what was stored.
                                ctx.getSource().method_9226(() -> class_2561.method_43470("배율 변경: " + fmt2(clamp(newS))), true);
                                return 1;
                            })));

            dispatcher.register(root);
        });
    }
}
