// Stand-in for Minecraft's NBT compound, holding float values as text.
package net.minecraft;

import java.util.Properties;

public class class_2487 {
	public final Properties values = new Properties();

	public boolean method_10545(String key) {
		return values.containsKey(key);
	}

	public float method_10583(String key) {
		return Float.parseFloat(values.getProperty(key, "0"));
	}

	public void method_10548(String key, float value) {
		values.setProperty(key, Float.toString(value));
	}
}
