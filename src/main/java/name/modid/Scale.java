package name.modid;

import name.modid.net.ScaleNet;
import name.modid.state.ScaleSavedState;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_3222;

public class Scale implements ModInitializer {

	@Override
	public void onInitialize() {
		// 어떤 환경에서도 페이로드 등록
		ScaleNet.initCommon();

		// 커맨드 등록
		ScaleCommands.register();

		// 서버 시작 시 전역 배율 로드
		ServerLifecycleEvents.SERVER_STARTED.register(server -> {
			// Loads the stored factor once the server has started, so ScaleState holds the saved
			// value before any player joins.
			ScaleState.setServer(server, ScaleSavedState.get(server.method_30002()).getScale());
		});

		// 접속 시 스케일 동기화 & 속성 반영
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			class_3222 player = handler.method_32311();
			float s = ScaleSavedState.get(server.method_30002()).getScale();
			// Re-read on every join; setServer also writes the same value back to the saved state.
			ScaleState.setServer(server, s);

			// 속성 즉시 반영
			ScaleAttributeApplier.apply(player, s);

			// 현재 배율 브로드캐스트
			ScaleNet.broadcast(server);
		});

		// 리스폰 등으로 새 플레이어 객체가 생기면 속성 다시 반영
		ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
			// Uses the in-memory factor instead of re-reading saved state, so it depends on the
			// earlier setServer calls.
			ScaleAttributeApplier.apply(newPlayer, ScaleState.get());
		});
	}
}
