/*
 * Wraps one float scale as a payload identified by scale:sync, with a codec that writes and reads
 * exactly that float, so encode and decode must stay symmetric.
 */
package name.modid.net;

import java.util.Objects;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record ScalePayload(float scale) implements class_8710
{
	public static final class_8710.class_9154<ScalePayload> ID = new class_8710.class_9154<>(
		Objects.requireNonNull(class_2960.method_12829("scale:sync"), "Invalid id scale:sync")
	);

	public static final class_9139<class_9129, ScalePayload> CODEC = new class_9139<>()
	{
		@Override
		public ScalePayload decode(class_9129 buf)
		{
			return new ScalePayload(buf.readFloat());
		}

		@Override
		public void encode(class_9129 buf, ScalePayload payload)
		{
			// Whatever method_52941 writes must be what decode's readFloat reads back.
			buf.method_52941(payload.scale());
		}
	};

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479()
	{
		return ID;
	}
}
