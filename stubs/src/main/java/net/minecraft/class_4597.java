// Stand-in for Minecraft's vertex consumers.
package net.minecraft;

public interface class_4597 {
}
