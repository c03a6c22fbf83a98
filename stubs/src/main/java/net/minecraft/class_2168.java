// Stand-in for Minecraft's command source: the server, the player or console, and a permission level.
package net.minecraft;

import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public record class_2168(MinecraftServer method_9211, class_3222 method_44023, int level) {
	public boolean method_9259(int required) {
		return level >= required;
	}

	public void method_9226(Supplier<class_2561> feedback, boolean toOps) {
		System.out.println(feedback.get().text());
	}
}
