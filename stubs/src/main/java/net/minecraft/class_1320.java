// Stand-in for Minecraft's attribute: a name and its default value.
package net.minecraft;

public record class_1320(String name, double fallback) {
}
