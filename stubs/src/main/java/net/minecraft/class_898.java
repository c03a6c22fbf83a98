// Stand-in for Minecraft's entity render dispatcher.
package net.minecraft;

/**
 * Routes every entity to one renderer, unlike Minecraft's per-type lookup.
 */
public class class_898 {
	private final class_897<class_1297> renderer = new class_897<>();

	public void method_3954(class_1297 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertices, int light) {
		renderer.method_3936(entity, yaw, tickDelta, matrices, vertices, light);
	}
}
