// Stand-in for Fabric API's client networking: decodes received bytes and hands the payload to its receiver.
package net.fabricmc.fabric.api.client.networking.v1;

import java.nio.ByteBuffer;
import java.util.*;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.*;

public final class ClientPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<class_8710>> RECEIVERS = new HashMap<>();

	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public record Context(class_310 client) {
	}

	@SuppressWarnings("unchecked")
	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
		return RECEIVERS.putIfAbsent(id, (PlayPayloadHandler<class_8710>) handler) == null;
	}

	public static void receive(class_310 client, class_8710.class_9154<?> id, byte[] bytes) {
		// Decodes and hands over at once on the calling thread, while Fabric runs such receivers
		// on the client thread.
		RECEIVERS.get(id).receive(PayloadTypeRegistry.CODECS.get(id).decode(new class_9129(ByteBuffer.wrap(bytes))), new Context(client));
	}
}
