/*
 * Holds one float scale, 1.0 by default, in saved data that get fetches from a class_3218 under
 * KEY, building it with the constructor or fromNbt; method_75 writes the value under the tag scale
 * that fromNbt reads.
 */
package name.modid.state;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

public class ScaleSavedState extends class_18
{
	public static final String KEY = "scale_state";

	private float scale = 1.0f;

	public static ScaleSavedState fromNbt(class_2487 nbt, class_7225.class_7874 lookup)
	{
		ScaleSavedState s = new ScaleSavedState();
		// A missing scale tag keeps the 1.0 default.
		if (nbt.method_10545("scale"))
			s.scale = nbt.method_10583("scale");
		return s;
	}

	@Override
	public class_2487 method_75(class_2487 nbt, class_7225.class_7874 lookup)
	{
		nbt.method_10548("scale", this.scale);
		return nbt;
	}

	public float getScale()
	{
		return this.scale;
	}

	public void setScale(float s)
	{
		this.scale = s;
		this.method_80();
	}

	public static ScaleSavedState get(class_3218 world)
	{
		return (ScaleSavedState) world.method_17983().method_17924(
			new class_18.class_8645(
				ScaleSavedState::new,
				ScaleSavedState::fromNbt,
				null
			),
			KEY
		);
	}
}
