// Stand-in for Minecraft's matrix stack, holding only a scale a level.
package net.minecraft;

import java.util.*;

public class class_4587 {
	private final Deque<float[]> stack = new ArrayDeque<>();
	private float[] top = {1f, 1f, 1f};

	public void method_22903() {
		stack.push(top.clone());
	}

	public void method_22905(float x, float y, float z) {
		top[0] *= x;
		top[1] *= y;
		top[2] *= z;
	}

	public void method_22909() {
		top = stack.pop();
	}

	public int depth() {
		return stack.size();
	}

	public String scale() {
		return top[0] + " " + top[1] + " " + top[2];
	}
}
