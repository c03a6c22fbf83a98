// Stand-in for Brigadier's float argument: a decimal number within bounds.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record FloatArgumentType(float minimum, float maximum) implements ArgumentType<Float> {
	public static FloatArgumentType floatArg(float min, float max) {
		return new FloatArgumentType(min, max);
	}

	public static float getFloat(CommandContext<?> context, String name) {
		return context.getArgument(name, Float.class);
	}

	@Override
	public Float parse(String word) throws CommandSyntaxException {
		// The pattern rejects forms such as "1." that Brigadier's reader passes to
		// Float.parseFloat and accepts.
		if (!word.matches("-?[0-9]*\\.?[0-9]+"))
			throw new CommandSyntaxException("Expected float, found '" + word + "'");
		float value = Float.parseFloat(word);
		if (value < minimum)
			throw new CommandSyntaxException("Float must not be less than " + minimum + ", found " + word);
		if (value > maximum)
			throw new CommandSyntaxException("Float must not be more than " + maximum + ", found " + word);
		return value;
	}
}
