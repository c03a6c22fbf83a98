// Stand-in for Minecraft's client: its local player, its queued work and a frame that draws that player.
package net.minecraft;

import java.util.*;

public class class_310 {
	public class_746 field_1724;
	private final Queue<Runnable> tasks = new ArrayDeque<>();
	private final class_898 renderDispatcher = new class_898();

	public void execute(Runnable task) {
		tasks.add(task);
	}

	public void runTasks() {
		for (Runnable task; (task = tasks.poll()) != null; )
			task.run();
	}

	public void render() {
		class_4587 matrices = new class_4587();
		renderDispatcher.method_3954(field_1724, 0f, 1f, matrices, null, 0xF000F0);
		System.out.println("frame end, matrix stack depth " + matrices.depth());
	}
}
