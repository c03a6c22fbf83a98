// Stand-in for Brigadier's dispatcher: parses a typed command line along the registered nodes and runs it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> root) {
		roots.add(root);
	}

	public int execute(String line, S source) throws CommandSyntaxException {
		List<ArgumentBuilder<S, ?>> nodes = roots;
		ArgumentBuilder<S, ?> node = null;
		Map<String, Object> arguments = new HashMap<>();
		// Splits on spaces word by word, so quoted arguments spanning spaces, which Brigadier's
		// reader handles, are not supported here.
		for (String word : line.trim().split(" +")) {
			node = null;
			for (ArgumentBuilder<S, ?> n : nodes)
				if (n.requirement.test(source) && (n.type == null ? n.name.equals(word) : node == null))
					node = n;
			if (node == null)
				throw new CommandSyntaxException("Unknown command at '" + word + "': " + line);
			if (node.type != null)
				arguments.put(node.name, node.type.parse(word));
			nodes = node.children;
		}
		if (node.command == null)
			throw new CommandSyntaxException("Incomplete command: " + line);
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
