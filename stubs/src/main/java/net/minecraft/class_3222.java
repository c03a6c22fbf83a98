// Stand-in for Minecraft's server player: an entity with a connection, a permission level and attributes.
package net.minecraft;

import java.util.*;

public class class_3222 extends class_1297 {
	public class_3244 field_13987;
	public final int permissionLevel;
	private final Map<class_6880<class_1320>, class_1324> attributes = new LinkedHashMap<>();

	public class_3222(String name, int permissionLevel, double x, double y, double z) {
		super(name, 0.6f, 1.8f, 1.62f, x, y, z);
		this.permissionLevel = permissionLevel;
		// Only these three attributes exist here, where a Minecraft player has many more.
		for (class_6880<class_1320> a : List.of(class_5134.field_47758, class_5134.field_47759, class_5134.field_49079))
			attributes.put(a, new class_1324(a.value().fallback()));
	}

	public class_1324 method_5996(class_6880<class_1320> attribute) {
		return attributes.get(attribute);
	}

	@Override
	public String toString() {
		StringBuilder line = new StringBuilder(super.toString());
		attributes.forEach((a, i) -> line.append(' ').append(a.value().name()).append(' ').append(i.base));
		return line.toString();
	}
}
