// Stand-in for Minecraft's entity renderer: prints the scale it draws at.
package net.minecraft;

public class class_897<E extends class_1297> {
	public void method_3936(E entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertices, int light) {
		System.out.println("draw " + entity.name + " at scale " + matrices.scale());
	}
}
