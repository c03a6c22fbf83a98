// Stand-in for Minecraft's attributes: the three that players have here.
package net.minecraft;

public final class class_5134 {
	public static final class_6880<class_1320> field_47758 = new class_6880<>(new class_1320("block_reach", 4.5));
	public static final class_6880<class_1320> field_47759 = new class_6880<>(new class_1320("entity_reach", 3.0));
	public static final class_6880<class_1320> field_49079 = new class_6880<>(new class_1320("safe_fall", 3.0));
}
