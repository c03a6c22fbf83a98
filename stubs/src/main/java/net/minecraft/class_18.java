// Stand-in for Minecraft's saved state.
package net.minecraft;

import java.util.function.*;

/**
 * Saved state here only records being marked dirty.
 */
public abstract class class_18 {
	boolean dirty;

	public record class_8645(Supplier<? extends class_18> constructor, BiFunction<class_2487, class_7225.class_7874, ? extends class_18> reader, Object dataFixType) {
	}

	public abstract class_2487 method_75(class_2487 nbt, class_7225.class_7874 lookup);

	public void method_80() {
		dirty = true;
	}
}
