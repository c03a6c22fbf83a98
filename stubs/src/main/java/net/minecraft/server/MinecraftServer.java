// Stand-in for Minecraft's server and the game around it: two worlds, the local player's client and a console.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.*;
import java.nio.file.Path;
import java.util.List;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;

/**
 * Drives the game from a console loop rather than Minecraft's tick loop: the Fabric
 * command-registration, server-started, join and copy-from events are fired here by hand, lines
 * are read from standard input until stop or end of input, and each world's state is saved on
 * exit.
 */
public class MinecraftServer {
	private final class_3218 overworld, nether;
	private final class_3324 players = new class_3324();
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	private final class_310 client = new class_310();

	MinecraftServer(Path folder) {
		overworld = new class_3218("overworld", folder);
		overworld.entities.add(new class_1297("Zombie", 0.6f, 1.95f, 1.74f, 5, 64, 5));
		nether = new class_3218("the_nether", folder.resolve("DIM-1"));
		nether.entities.add(new class_1297("Ghast", 4f, 4f, 2.6f, 0, 80, 0));
	}

	public class_3218 method_30002() { return overworld; }
	public Iterable<class_3218> method_3738() { return List.of(overworld, nether); }
	public class_3324 method_3760() { return players; }

	public static void main(String[] args) throws IOException {
		MinecraftServer server = new MinecraftServer(Path.of(args.length > 0 ? args[0] : "world"));
		CommandRegistrationCallback.EVENT.forEach(c -> c.register(server.dispatcher, null, null));
		ServerLifecycleEvents.SERVER_STARTED.forEach(c -> c.onServerStarted(server));
		server.client.field_1724 = new class_746("Player", 0, 64, 0);
		server.join(new class_3222("Player", 4, 0, 64, 0), server.client);
		server.client.runTasks();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop"); server.client.runTasks())
			try {
				server.type(line);
			} catch (CommandSyntaxException | IllegalArgumentException e) {
				System.out.println(e.getMessage());
			}
		for (class_3218 world : server.method_3738())
			world.method_17983().save();
	}

	private void type(String line) throws CommandSyntaxException {
		String[] words = line.split(" ", 2);
		if (line.startsWith("/"))
			run(player("Player"), line.substring(1));
		else if (words[0].equals("join") && words.length == 2)
			join(new class_3222(words[1], 0, 0, 64, 0), null);
		else if (words[0].equals("respawn") && words.length == 2)
			respawn(player(words[1]));
		else if (line.equals("status"))
			status();
		else if (words.length == 2 && words[1].startsWith("/"))
			run(player(words[0]), words[1].substring(1));
		else
			dispatcher.execute(line, new class_2168(this, null, 4));
	}

	private class_3222 player(String name) {
		return players.method_14571().stream().filter(p -> p.name.equals(name)).findFirst()
			.orElseThrow(() -> new IllegalArgumentException("No player " + name));
	}

	private void run(class_3222 player, String command) throws CommandSyntaxException {
		dispatcher.execute(command, new class_2168(this, player, player.permissionLevel));
	}

	private void join(class_3222 player, class_310 playerClient) {
		player.field_13987 = new class_3244(player, playerClient);
		overworld.entities.add(player);
		players.method_14571().add(player);
		ServerPlayConnectionEvents.JOIN.forEach(c -> c.onPlayReady(player.field_13987, null, this));
	}

	/**
	 * Keeps the old position and connection, where Minecraft places a respawned player at a spawn
	 * point.
	 */
	private void respawn(class_3222 old) {
		class_3222 player = new class_3222(old.name, old.permissionLevel, old.method_23317(), old.method_23318(), old.method_23321());
		player.field_13987 = old.field_13987;
		player.field_13987.player = player;
		overworld.entities.set(overworld.entities.indexOf(old), player);
		players.method_14571().set(players.method_14571().indexOf(old), player);
		ServerPlayerEvents.COPY_FROM.forEach(c -> c.copyFromPlayer(old, player, false));
	}

	private void status() {
		for (class_3218 world : method_3738())
			world.entities.forEach(e -> System.out.println(world.name + " " + e));
		System.out.println("client " + client.field_1724);
		client.render();
	}
}
