// Stand-in for Minecraft's server play connection: its player and, for the local player, the client it reaches.
package net.minecraft;

public class class_3244 {
	public class_3222 player;
	public final class_310 client;

	public class_3244(class_3222 player, class_310 client) {
		this.player = player;
		this.client = client;
	}

	public class_3222 method_32311() {
		return player;
	}

	public void method_14363(double x, double y, double z, float yaw, float pitch) {
		player.method_5814(x, y, z);
		player.yaw = yaw;
		player.pitch = pitch;
	}
}
