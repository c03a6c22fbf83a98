/*
 * Client entry point that registers the shared payload types and a receiver for scale updates,
 * which then refreshes the local player's size.
 */
package name.modid.client;

import name.modid.ScaleState;
import name.modid.net.ScaleNet;
import name.modid.net.ScalePayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class ScaleClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		// 공통 페이로드 등록
		ScaleNet.initCommon();

		// 서버에서 받은 배율 반영 후 로컬 플레이어 크기 재계산
		ClientPlayNetworking.registerGlobalReceiver(ScalePayload.ID, (payload, context) -> {
			// Receivers run off the main client thread, so the update is handed to the client
			// thread first.
			context.client().execute(() -> {
				ScaleState.setClient(payload.scale());

				class_310 client = context.client();
				// The local player is null when no world is loaded; in that case only the stored
				// scale changes.
				if (client.field_1724 != null) {
					double x = client.field_1724.method_23317();
					double y = client.field_1724.method_23318();
					double z = client.field_1724.method_23321();
					// Recalculating dimensions and restoring the same coordinates applies the new
					// scale without moving the player.
					client.field_1724.method_18382();
					client.field_1724.method_5814(x, y, z);
				}
			});
		});
	}
}
