/*
 * Sends a float scale to clients: broadcast reads ScaleState.get() once and sends it to each
 * class_3222 the server lists, while send targets one player with a caller-given value.
 */
package name.modid.net;

import name.modid.ScaleState;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class ScaleNet
{
	private ScaleNet() {}

	private static boolean COMMON_INIT = false;

	public static void initCommon()
	{
		// Later calls return here, so ScalePayload.ID is registered only once.
		if (COMMON_INIT)
			return;
		COMMON_INIT = true;

		PayloadTypeRegistry.playS2C().register(ScalePayload.ID, ScalePayload.CODEC);
	}

	public static void broadcast(MinecraftServer server)
	{
		ScalePayload payload = new ScalePayload(ScaleState.get());

		for (class_3222 p : server.method_3760().method_14571())
			ServerPlayNetworking.send(p, payload);
	}

	public static void send(class_3222 player, float s)
	{
		ServerPlayNetworking.send(player, new ScalePayload(s));
	}
}
