/*
 * Runs whole console sessions through Main.run and compares everything they print, standard error
 * included, with expected lines. The expected text is built from API's constants and the same
 * decoded names, so editing a message constant does not break these tests. The tests fix the reach
 * rules: 5.0 and 4.9 are reported and the hit is cancelled, 4.8 is only warned about, and 3.9
 * gives no output. They also cover the refusals of each command and the removal of a quitting
 * player's name.
 */
package de.MelvaVik.DATA;

import static de.MelvaVik.DATA.API.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import de.MelvaVik._4.Messages;
import unnamed.StringCrypt;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.craftbukkit.Main;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/** Runs the plug-in as the stand-in console loads it; command lines use the code's own encoded names. */
class PluginTest {
	/**
	 * Main treats a line as a command only after " /", so each name gets a leading slash; the
	 * names are decoded as API decodes them so that they match the registered commands.
	 */
	static final String KICK = "/" + StringCrypt.decrypt("qrxyw:"), RELOAD = "/" + StringCrypt.decrypt("ps`ty\u007fw5"),
			MELVAVIK = "/" + StringCrypt.decrypt(""), PLAYER = StringCrypt.decrypt("5\u007fr}qt"), BLANK = Messages.decrypt("");

	@BeforeEach
	void clear() {
		// Each Main.run builds a new server, but activePlayers is static in API and would
		// otherwise carry names from one test into the next.
		activePlayers.clear();
	}

	@Test
	void kickUsesTheServersSpellingAndKicks() throws Throwable {
		// "BOB" still finds bob because the player lookup lower-cases the name; the reply and the
		// kick use "bob", the spelling stored at join.
		assertEquals(lines("[to Alice] " + KICKED_MESSAGE.replace(PLAYER, "bob"), "[kicked bob] " + KICK_REASON),
				console("join Alice op", "join bob", "Alice " + KICK + " BOB"));
	}

	@Test
	void kickRefuses() throws Throwable {
		// The refusals are checked in this order: a target who is not online, a missing name, a
		// sender who is not op, and the console, which is not a player.
		assertEquals(lines("[to Alice] " + NOT_FOUND_MESSAGE.replace(PLAYER, "Carl"), "[to Alice] " + USAGE,
				"[to bob] " + NO_PERMISSION, "[to CONSOLE] " + PLAYER_ONLY),
				console("join Alice op", "join bob", "Alice " + KICK + " Carl", "Alice " + KICK, "bob " + KICK + " Alice", "console " + KICK + " bob"));
	}

	@Test
	void reloadSendsBothMessagesAndKeepsOneListenerEach() throws Throwable {
		String prefix = "[to Alice] " + RELOAD_PREFIX + StringCrypt.decrypt("q");
		// 4.25 lies between 3.9 and 4.8, so the hit is warned about but not cancelled. Exactly one
		// line each for CONSOLE and Alice shows that the reload left one reach listener; bob is
		// not op and gets nothing.
		assertEquals(lines(prefix + RELOAD_SUFFIX, prefix + RELOAD_DONE_SUFFIX, alert("CONSOLE", WARN_PREFIX, "4.25"),
				alert("Alice", WARN_PREFIX, "4.25"), "hit cancelled: false"),
				console("join Alice op", "join bob", "Alice " + RELOAD, "hit Alice bob 4.25"));
	}

	@Test
	void melvaVikMessagesTargetAndSender() throws Throwable {
		assertEquals(lines("[to bob] " + TARGET_MESSAGE.replace(BLANK, "bob"), "[to Alice] " + SENDER_MESSAGE.replace(BLANK, "bob")),
				console("join Alice op", "join bob", "Alice " + MELVAVIK + " BOB"));
	}

	@Test
	void reloadAndMelvaVikRefuse() throws Throwable {
		assertEquals(lines("[to CONSOLE] " + PLAYER_ONLY, "[to bob] " + NO_PERMISSION, "[to CONSOLE] " + PLAYER_ONLY,
				"[to bob] " + NO_PERMISSION, "[to Alice] " + USAGE, "[to Alice] " + NOT_FOUND_MESSAGE.replace(BLANK, "Carl")),
				console("join Alice op", "join bob", "console " + RELOAD, "bob " + RELOAD, "console " + MELVAVIK + " bob",
						"bob " + MELVAVIK + " Alice", "Alice " + MELVAVIK, "Alice " + MELVAVIK + " Carl"));
	}

	@Test
	void reachAbove4_8IsReportedAndCancelledFrom3_9WarnedBelowIgnored() throws Throwable {
		assertEquals(lines(alert("CONSOLE", REPORT_PREFIX, "5.0"), alert("Alice", REPORT_PREFIX, "5.0"), "hit cancelled: true",
				alert("CONSOLE", REPORT_PREFIX, "4.9"), alert("Alice", REPORT_PREFIX, "4.9"), "hit cancelled: true",
				alert("CONSOLE", WARN_PREFIX, "4.8"), alert("Alice", WARN_PREFIX, "4.8"), "hit cancelled: false",
				"hit cancelled: false"),
				console("join Alice op", "join bob", "hit Alice bob 5.0", "hit Alice bob 4.9", "hit Alice bob 4.8", "hit Alice bob 3.9"));
		// Alice appears in all three alerts but only once in the list.
		assertEquals(Arrays.asList("Alice"), activePlayers);
	}

	@Test
	void reachIgnoresCreativeNonPlayerDamagerAndNonLivingVictim() throws Throwable {
		console("join Alice op", "join bob");
		Player alice = Bukkit.getPlayer("Alice"), bob = Bukkit.getPlayer("bob");
		// bob stands 6 away, farther than the reported 5.0, so each silent event below can only
		// come from its exemption: the creative damager, a damager that is not a player, or a
		// victim that is not living.
		bob.teleport(new Location(6, 0, 0));
		alice.setGameMode(GameMode.CREATIVE);
		for (EntityDamageByEntityEvent event : new EntityDamageByEntityEvent[] { new EntityDamageByEntityEvent(alice, bob),
				new EntityDamageByEntityEvent(new Entity("arrow", new Location(0, 0, 0)), bob),
				new EntityDamageByEntityEvent(bob, new Entity("item", new Location(0, 0, 0))) }) {
			// Empty output also means no stack trace, since output captures standard error.
			assertEquals("", output(() -> Bukkit.getPluginManager().callEvent(event)));
			assertFalse(event.isCancelled());
		}
	}

	@Test
	void quitRemovesOnlyThatName() throws Throwable {
		// Each player hits the other at 5.0, so both names are listed before Alice quits.
		console("join Alice op", "join bob", "hit Alice bob 5.0", "hit bob Alice 5.0", "quit Alice");
		assertEquals(Arrays.asList("bob"), activePlayers);
	}

	/** The alert line for a hit by Alice on bob, as ReachListener passes its arguments. */
	static String alert(String to, String prefix, String reach) {
		// ping 0 matches EntityPlayer's int ping field, which nothing in the stubs sets.
		return "[to " + to + "] " + prefix + " Alice " + BLANK + " " + BLANK + "bob ping 0 reach " + reach + " " + BLANK;
	}

	static String lines(String... lines) {
		// The trailing separator matches println, which ends every printed line with one.
		return String.join(System.lineSeparator(), lines) + System.lineSeparator();
	}

	static String console(String... lines) throws Throwable {
		return output(() -> Main.run(new BufferedReader(new StringReader(String.join("\n", lines)))));
	}

	/** What the action prints, standard error included, so that a failing event handler shows. */
	static String output(Executable action) throws Throwable {
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		// This must come after setOut, so that System.out already refers to the buffer; in the
		// other order, errors would go to the real console.
		System.setErr(System.out);
		try {
			action.execute();
		} finally {
			// Restoring in finally keeps later tests and JUnit's own output uncaptured, even when
			// the action throws.
			System.setOut(out);
			System.setErr(err);
		}
		return buffer.toString();
	}
}
