/*
 * Runs the whole mod through the launcher: play feeds the given lines to standard input, starts
 * Launcher.main on the test's temporary world folder and returns all that was printed. The tests
 * look for command feedback, status lines of entities and players, network sends and frame output,
 * and the last test runs the game twice on one folder to check the factor is kept.
 */
package name.modid;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import launcher.Launcher;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ScaleTest {
	@TempDir
	Path world;

	/** Starts the game as the README does, types the lines, and returns what it printed. */
	private String play(String... lines) throws Exception {
		// The original streams are kept so the finally block restores them even when the game
		// throws, leaving later tests unaffected.
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			Launcher.main(new String[] {world.toString()});
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	@Test
	void setScalesEveryEntityAndPlayerAndResetRestores() throws Exception {
		String out = play("/scale set 2", "status", "scale set 0.5", "/scale current", "/scale reset", "status");
		assertTrue(out.contains("배율 변경: 2.00\n"), out);
		// At factor 2 the 0.6 by 1.8 player becomes 1.20 by 3.60, eye 1.62 becomes 3.24, eyeY is
		// 64 + 3.24 = 67.24, and reach 4.5 and the two 3.0 attributes double.
		assertTrue(out.contains("overworld Player pos 0.00 64.00 0.00 dims 1.20x3.60 box 1.20x3.60 eye 3.24 eyeY 67.24 block_reach 9.0 entity_reach 6.0 safe_fall 6.0\n"), out);
		assertTrue(out.contains("overworld Zombie pos 5.00 64.00 5.00 dims 1.20x3.90"), out);
		assertTrue(out.contains("the_nether Ghast pos 0.00 80.00 0.00 dims 8.00x8.00"), out);
		assertTrue(out.contains("client Player pos 0.00 64.00 0.00 dims 1.20x3.60 box 1.20x3.60 eye 3.24"), out);
		assertTrue(out.contains("배율 변경: 0.50\n현재 배율: 0.50\n배율 초기화됨: 1.00\n"), out);
		assertTrue(out.contains("overworld Player pos 0.00 64.00 0.00 dims 0.60x1.80 box 0.60x1.80 eye 1.62 eyeY 65.62 block_reach 4.5"), out);
	}

	@Test
	void refusedCommandsChangeNothing() throws Exception {
		// The limits 0.05 and 32.0 come from the float argument; Bob's line is expected to fail at
		// its first word, as the dispatcher does when no node's requirement passes.
		String out = play("/scale set 40", "/scale set 0.01", "/scale set abc", "/scale set", "join Bob", "Bob /scale set 3", "status");
		assertTrue(out.contains("Float must not be more than 32.0, found 40\nFloat must not be less than 0.05, found 0.01\n"
			+ "Expected float, found 'abc'\nIncomplete command: scale set\n"), out);
		assertTrue(out.contains("Unknown command at 'scale': scale set 3"), out);
		assertTrue(out.contains("client Player pos 0.00 64.00 0.00 dims 0.60x1.80"), out);
		assertFalse(out.contains("배율"), out);
	}

	@Test
	void joiningAndRespawnedPlayersGetTheFactor() throws Exception {
		String out = play("/scale set 2", "join Bob", "status", "respawn Bob", "status");
		assertTrue(out.contains("sent scale:sync (4 bytes) to Bob"), out);
		// Counts Bob's scaled line by splitting on it, expecting it once in each status output.
		assertEquals(2, out.split("Bob pos 0.00 64.00 0.00 dims 1.20x3.60 box 1.20x3.60 eye 3.24 eyeY 67.24 block_reach 9.0 entity_reach 6.0 safe_fall 6.0\n").length - 1, out);
	}

	@Test
	void frameDrawsAtTheFactorAndRestoresTheStack() throws Exception {
		assertTrue(play("/scale set 3", "status").contains("draw Player at scale 3.0 3.0 3.0\nframe end, matrix stack depth 0\n"));
	}

	@Test
	void factorSurvivesRestart() throws Exception {
		play("/scale set 1.5", "stop");
		String out = play("/scale current", "status");
		assertTrue(out.contains("현재 배율: 1.50\n"), out);
		// Factor 1.5 gives 0.6 × 1.5 = 0.90, 1.8 × 1.5 = 2.70, eye 2.43 and block reach 6.75.
		assertTrue(out.contains("Player pos 0.00 64.00 0.00 dims 0.90x2.70 box 0.90x2.70 eye 2.43 eyeY 66.43 block_reach 6.75"), out);
	}
}
