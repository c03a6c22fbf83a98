// Stand-in for Minecraft's saved-state store: one state a key, read from and written to files in a folder.
package net.minecraft;

import java.io.*;
import java.nio.file.*;
import java.util.*;

public class class_26 {
	private final Path folder;
	private final Map<String, class_18> states = new HashMap<>();

	public class_26(Path folder) {
		this.folder = folder;
	}

	public class_18 method_17924(class_18.class_8645 type, String key) {
		return states.computeIfAbsent(key, k -> {
			try (Reader in = Files.newBufferedReader(folder.resolve(k + ".dat"))) {
				class_2487 nbt = new class_2487();
				// Reads a text properties file where Minecraft reads compressed NBT, and passes a
				// null registry lookup to the reader.
				nbt.values.load(in);
				return type.reader().apply(nbt, null);
			} catch (NoSuchFileException e) {
				return type.constructor().get();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}

	public void save() throws IOException {
		for (Map.Entry<String, class_18> e : states.entrySet())
			if (e.getValue().dirty) {
				Files.createDirectories(folder);
				try (Writer out = Files.newBufferedWriter(folder.resolve(e.getKey() + ".dat"))) {
					e.getValue().method_75(new class_2487(), null).values.store(out, null);
				}
				e.getValue().dirty = false;
			}
	}
}
