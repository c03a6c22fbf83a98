// Stand-in for Minecraft's client player.
package net.minecraft;

public class class_746 extends class_1297 {
	public class_746(String name, double x, double y, double z) {
		super(name, 0.6f, 1.8f, 1.62f, x, y, z);
	}
}
