// Stand-in for Minecraft's registry lookup.
package net.minecraft;

public interface class_7225 {
	interface class_7874 {
	}
}
