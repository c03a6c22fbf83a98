// Stand-in for Fabric API's server networking: encodes a payload and hands its bytes to the player's client.
package net.fabricmc.fabric.api.networking.v1;

import java.nio.ByteBuffer;
import java.util.Arrays;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;

public final class ServerPlayNetworking {
	public static void send(class_3222 player, class_8710 payload) {
		ByteBuffer buffer = ByteBuffer.allocate(1024);
		PayloadTypeRegistry.CODECS.get(payload.method_56479()).encode(new class_9129(buffer), payload);
		byte[] bytes = Arrays.copyOf(buffer.array(), buffer.position());
		if (player.field_13987.client != null)
			ClientPlayNetworking.receive(player.field_13987.client, payload.method_56479(), bytes);
		else
			System.out.println("sent " + payload.method_56479().id() + " (" + bytes.length + " bytes) to " + player.name);
	}
}
