/*
 * Holds the current scale in one volatile static that the mixins read. The client overwrites it
 * from network payloads, while the server setters also persist it to the overworld's saved state.
 */
package name.modid;

import name.modid.state.ScaleSavedState;

import net.minecraft.server.MinecraftServer;

public final class ScaleState {
    private ScaleState() {}

    /**
     * Starts at 1.0, meaning no scaling until a value is loaded or received.
     */
    private static volatile float CURRENT = 1.0f;

    public static float get() { return CURRENT; }

    public static void setClient(float s) { CURRENT = s; }
    public static void setServer(MinecraftServer server, float s) {
        CURRENT = s;
        ScaleSavedState.get(server.method_30002()).setScale(s);
    }

    public static float loadFromWorld(MinecraftServer server) {
        float s = ScaleSavedState.get(server.method_30002()).getScale();
        CURRENT = s;
        return s;
    }
}
