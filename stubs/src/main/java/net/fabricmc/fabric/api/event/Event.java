// Stand-in for Fabric API's event: the callbacks registered to it, in order.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;

public class Event<T> extends ArrayList<T> {
	public void register(T callback) {
		add(callback);
	}
}
