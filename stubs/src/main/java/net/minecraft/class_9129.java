// Stand-in for Minecraft's packet buffer, over a byte buffer.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_9129 {
	private final ByteBuffer bytes;

	public class_9129(ByteBuffer bytes) {
		this.bytes = bytes;
	}

	public float readFloat() {
		return bytes.getFloat();
	}

	public class_9129 method_52941(float value) {
		bytes.putFloat(value);
		return this;
	}
}
