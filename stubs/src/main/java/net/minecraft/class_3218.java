// Stand-in for Minecraft's server world: its entities and its saved-state store.
package net.minecraft;

import java.nio.file.Path;
import java.util.*;

public class class_3218 {
	public final String name;
	public final List<class_1297> entities = new ArrayList<>();
	private final class_26 store;

	public class_3218(String name, Path folder) {
		this.name = name;
		this.store = new class_26(folder.resolve("data"));
	}

	public Iterable<class_1297> method_27909() {
		return entities;
	}

	public class_26 method_17983() {
		return store;
	}
}
