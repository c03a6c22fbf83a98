// Stand-in for Minecraft's entity: a name, a size, an eye height, a position and a box.
package net.minecraft;

import java.util.Locale;

public class class_1297 {
	public final String name;
	final float width, height, eyeHeight;
	double x, y, z;
	float yaw, pitch;
	class_4048 dimensions;
	class_238 box;

	public class_1297(String name, float width, float height, float eyeHeight, double x, double y, double z) {
		this.name = name;
		this.width = width;
		this.height = height;
		this.eyeHeight = eyeHeight;
		this.x = x;
		this.y = y;
		this.z = z;
		method_18382();
	}

	public double method_23317() { return x; }

	public double method_23318() { return y; }

	public double method_23321() { return z; }

	public float method_36454() { return yaw; }

	public float method_36455() { return pitch; }

	public class_4048 method_18377(class_4050 pose) {
		return class_4048.method_18384(width, height);
	}

	public void method_18382() {
		dimensions = method_18377(class_4050.STANDING);
		method_5814(x, y, z);
	}

	public void method_5814(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		double half = dimensions.comp_2185() / 2.0;
		method_5857(new class_238(x - half, y, z - half, x + half, y + dimensions.comp_2186(), z + half));
	}

	public void method_5857(class_238 box) {
		this.box = box;
	}

	/**
	 * Returns the constructor's value, which method_18382 never updates, unlike Minecraft, where
	 * recalculating dimensions also sets the standing eye height.
	 */
	public float method_5751() { return eyeHeight; }

	public double method_23320() { return y + eyeHeight; }

	@Override
	public String toString() {
		return String.format(Locale.ROOT, "%s pos %.2f %.2f %.2f dims %.2fx%.2f box %.2fx%.2f eye %.2f eyeY %.2f",
			name, x, y, z, dimensions.comp_2185(), dimensions.comp_2186(),
			box.field_1320 - box.field_1323, box.field_1325 - box.field_1322, method_5751(), method_23320());
	}
}
