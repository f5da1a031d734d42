/*
 * Drives the plug-in as players would: Alice, holding every declared permission, and Bob, holding
 * none, type commands, the scheduler advances tick by tick, and assertions count substrings of
 * captured standard output. start resets main's static fields, redirects System.out into a buffer
 * and builds a fresh server through Start, so players, world time and tasks do not carry over
 * between tests. read drains the buffer, so each check sees only output since the previous read.
 * Some tests add a counting task under a separate Plugin to show that cancellations leave other
 * plug-ins' tasks running.
 */
package me.velnoza.secret;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Start;

/** Each command through plugin.yml and main as the stand-in's start loads them, read off the server's output lines. */
class CommandsTest {

	/**
	 * Kept so restore can put the real output back; otherwise later output would keep landing in
	 * the buffer.
	 */
	private final PrintStream console = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private JavaPlugin plugin;
	private Player admin, guest;

	@BeforeEach
	void start() throws Exception {
		// The countdown values and task ids are static and never reset by the plug-in; each test starts from the declared ones.
		main.countdown1 = main.countdown2 = main.countdown3 = main.countdown4 = 0;
		main.high1 = 21;
		main.high2 = 16;
		main.high3 = 61;
		main.high4 = 1;
		// Autoflush puts each println into the buffer at once, and UTF-8 matches read's decoding
		// so § characters survive.
		System.setOut(new PrintStream(out, true, UTF_8));
		// The new scheduler numbers tasks from 1 again, which is why the task ids are zeroed
		// above: an old id left in main could otherwise cancel an unrelated new task.
		plugin = Start.enable();
		// Alice joins first and gets port 50001, Bob 50002, the port the aktion4 test expects in
		// Bob's address.
		admin = Start.join("Alice", true);
		guest = Start.join("Bob", false);
	}

	@AfterEach
	void restore() {
		System.setOut(console);
	}

	/** What the server printed since the last read. */
	private String read() {
		String text = out.toString(UTF_8);
		out.reset();
		return text;
	}

	private String ticks(int n) {
		for (int i = 0; i < n; i++) {
			Bukkit.getScheduler().tick();
		}
		return read();
	}

	/** A task of another plug-in, counting its runs. */
	private static int[] otherPluginsTask() {
		int[] runs = {0};
		// A separate anonymous Plugin, so cancelTasks for the plug-in never matches it; delay 0
		// still means a first run on the next tick, then every tick.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(new Plugin() {}, () -> runs[0]++, 0, 1);
		return runs;
	}

	private static int count(String text, String part) {
		// The limit -1 keeps trailing empty pieces, so a match at the very end counts:
		// count("a-b-", "-") gives a, b and an empty piece, so 2. quote makes §, %, | and .
		// literal.
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	@Test
	void enableRegistersEveryCommandAndDisablePrintsBanner() {
		String[] names = "hack hack-damage hack-time hack-hacked hack-files hack-files2 hack-download hack-stop hack-stop1 hack-stop2 hack-stop3 hack-stop4 hack-pause hack-aktion1 hack-aktion2 hack-aktion3 hack-aktion4".split(" ");
		for (String name : names) {
			// getCommand is null for an undeclared name, which fails here with an exception rather
			// than the assertion.
			assertNotNull(plugin.getCommand(name).getExecutor(), name);
		}
		assertTrue(read().contains("[console] §4         Server-Secruity!\n[console] §f        Plugin by: ExampleDev\n[console] §a              aktiviert"));
		plugin.onDisable();
		assertTrue(read().contains("[console] §c              deaktiviert"));
	}

	@Test
	void hackCountsDownThenHandsOnToDamage() {
		// A second /hack replaces the running countdown instead of running beside it.
		admin.chat("/hack");
		admin.chat("/hack");
		String countdown = ticks(421);
		// 421 is 1 + 21 × 20: with delay 0 and period 20 the task runs at ticks 1, 21, ..., 401,
		// announcing 20 down to 0, and its run at tick 421 issues /hack-damage.
		assertEquals(21, count(countdown, "Hack Initiation in"));
		assertTrue(countdown.contains("§c20§c Sekunden!") && countdown.contains("§c0§c Sekunden!"));
		assertTrue(countdown.endsWith("[Alice] issued server command: /hack-damage\n"));
		String damage = ticks(40);
		assertFalse(damage.contains("Hack Initiation"));
		assertTrue(damage.contains("Der Server wird gehackt"));
	}

	@Test
	void noPermissionOrConsoleGetsMessageAndStartsNothing() {
		guest.chat("/hack");
		assertTrue(read().contains("[Bob] message: " + main.nopermissions));
		Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "hack");
		// The console holds every permission yet gets the only-players message; assertEquals
		// proves nothing else was printed.
		assertEquals("[console] " + main.onlyplayers + "\n", read());
		assertEquals("", ticks(40));
	}

	@Test
	void damageStrikesTogglesSlownessCountsPercentAndEndsInHacked() {
		int[] other = otherPluginsTask();
		admin.chat("/hack-damage");
		String first = ticks(1);
		assertEquals(4, count(first, "lightning effect"));
		assertEquals(2, count(first, "effect added: SLOW"));
		assertEquals(2, count(first, "effect played: HURT"));
		assertEquals(2, count(first, "issued server command: /hack-time"));
		assertEquals(1, count(first, "gehackt: §70 %"));
		assertEquals(2, count(ticks(10), "effect removed: SLOW"));
		// 490 more ticks make 501 since the command, by which the percentage reached 100 and
		// /hack-hacked was the last line.
		String rest = ticks(490);
		assertEquals(1, count(rest, "gehackt: §7100 %"));
		assertTrue(rest.endsWith("[Alice] issued server command: /hack-hacked\n"));
		// cancelTasks stopped the loop and the /hack-time tasks: what runs now is /hack-hacked and the other plug-in's task.
		long time = admin.getWorld().getTime();
		int runs = other[0];
		String after = ticks(40);
		assertEquals(runs + 40, other[0]);
		assertEquals(time, admin.getWorld().getTime());
		assertFalse(after.contains("lightning") || after.contains("%"));
		assertTrue(after.contains("Der Server wurde erfolgreich gehackt!"));
	}

	@Test
	void timeAddsFiftyEachTick() {
		admin.chat("/hack-time");
		ticks(3);
		// The world is new each test and starts at 0, so three runs of 50 give 150.
		assertEquals(150, admin.getWorld().getTime());
	}

	@Test
	void hackedBroadcastsBlockOnceAfterItsCountdown() {
		admin.chat("/hack-hacked");
		admin.chat("/hack-hacked");
		assertFalse(ticks(20).contains("gehackt"));
		// Ticks 1 to 20 only lower high4 from 1 to 0; tick 21 broadcasts exactly one block, so the
		// second /hack-hacked replaced the first task instead of adding one.
		assertEquals(1, count(ticks(1), "Der Server wurde erfolgreich gehackt!"));
		assertEquals("", ticks(40));
	}

	@Test
	void filesStopsHackConnectsWaitsThenDownloads() {
		admin.chat("/hack");
		ticks(1);
		admin.chat("/hack-files");
		admin.chat("/hack-files2");
		assertEquals(3, count(read(), "Connecting to"));
		String wait = ticks(320);
		// No countdown line shows /hack-files ended /hack's countdown; the connection is confirmed
		// only on the 321st tick after the commands, which then issue /hack-download.
		assertFalse(wait.contains("Hack Initiation") || wait.contains("Erfolgreich"));
		String connected = ticks(1);
		assertEquals(3, count(connected, "Erfolgreich"));
		assertTrue(connected.endsWith("[Alice] issued server command: /hack-download\n"));
	}

	@Test
	void downloadShowsProgressThenCompletes() {
		admin.chat("/hack-download");
		admin.chat("/hack-download");
		String download = ticks(1221);
		// 1221 is 1 + 61 × 20: runs at ticks 1 to 1201 count 61 down to 0, announcing 60 to 0, and
		// the run at tick 1221 announces completion and cancels itself, so the next 40 ticks stay
		// silent.
		assertEquals(61, count(download, "Download der Dateien fertig in"));
		assertTrue(download.contains("in §c60§c Sekunden!") && download.contains("in §c0§c Sekunden!"));
		assertTrue(download.endsWith("[broadcast] §aDownload der Dateien §6abgeschlossen!\n"));
		assertEquals("", ticks(40));
	}

	@Test
	void stopEndsAllTasksClearsChatAndResetsHealth() {
		int[] other = otherPluginsTask();
		admin.chat("/hack-aktion1");
		admin.chat("/hack-damage");
		admin.chat("/hack-download");
		ticks(1);
		admin.chat("/hack-stop");
		String stop = read();
		assertEquals(101, count(stop, "[broadcast] \n"));
		assertEquals(2, count(stop, "max health 20.0"));
		// The leading ] keeps max health lines out of this count, so health and maximum are
		// checked separately, each back from aktion1's 100.
		assertEquals(2, count(stop, "] health 20.0"));
		assertTrue(stop.contains("Plugin by DevAlpha & DevBravo"));
		int runs = other[0];
		assertEquals("", ticks(40));
		assertEquals(runs + 40, other[0]);
	}

	@Test
	void stopNAndPauseEndOnlyTheirCountdowns() {
		admin.chat("/hack");
		admin.chat("/hack-download");
		admin.chat("/hack-stop1");
		String left = ticks(20);
		assertFalse(left.contains("Hack Initiation"));
		assertTrue(left.contains("Download"));
		admin.chat("/hack-stop3");
		admin.chat("/hack-hacked");
		admin.chat("/hack-stop4");
		admin.chat("/hack-files2");
		admin.chat("/hack-stop2");
		read();
		assertEquals("", ticks(400));
		admin.chat("/hack");
		admin.chat("/hack-download");
		admin.chat("/hack-time");
		admin.chat("/hack-pause");
		assertTrue(read().contains("[Alice] message: " + main.prefix + "§7Du hast alle Prozesse pausiert."));
		String paused = ticks(40);
		assertFalse(paused.contains("[broadcast]"));
		// /hack-pause silences every broadcast, but world time still moves, so /hack-time's task
		// goes on.
		assertTrue(paused.contains("[world] time"));
	}

	@Test
	void aktion1SetsEveryoneOnFireWithHundredHealthAndChats() {
		admin.chat("/hack-download");
		admin.chat("/hack-aktion1");
		String aktion = read();
		for (String name : new String[] {"Alice", "Bob"}) {
			assertTrue(aktion.contains("[" + name + "] title: Kein System ist sicher :) / Sagt auf wiedersehen"));
			// Maximum health must come before health 100, since the player rejects health above
			// its maximum.
			assertTrue(aktion.contains("[" + name + "] fire ticks 900\n[" + name + "] max health 100.0\n[" + name + "] health 100.0"));
			assertEquals(3, count(aktion, "<" + name + "> §7This Server was Hacked!!!"));
		}
		assertEquals(2, count(aktion, "[Alice] message: §cFeuer möge das beste Element sein"));
		assertEquals("", ticks(40));
	}

	@Test
	void aktion2AwardsAllAchievementsToEveryone() {
		admin.chat("/hack-aktion2");
		String aktion = read();
		assertEquals(34, count(aktion, "[Alice] achievement: "));
		assertEquals(34, count(aktion, "[Bob] achievement: "));
	}

	@Test
	void aktion3StopsCountdownsAndKicksEveryone() {
		admin.chat("/hack-download");
		admin.chat("/hack-hacked");
		admin.chat("/hack-aktion3");
		assertEquals(2, count(read(), "kicked: §c§lDer Hacker hat gesprochen!"));
		assertTrue(Bukkit.getOnlinePlayers().isEmpty());
		assertEquals("", ticks(40));
	}

	@Test
	void aktion4ShowsEachPlayersAddressAndPlaceToTheSenderAndStopsHacked() {
		System.setProperty("server-ip", "127.0.0.1");
		admin.chat("/hack-hacked");
		admin.chat("/hack-aktion4");
		String info = read();
		// Bob joined second, so his loopback address carries port 50002, printed in
		// InetSocketAddress's host/address:port form.
		assertTrue(info.contains("Spielername: §7Bob\n[Alice] message: §cSpieler IP§s: §7localhost/127.0.0.1:50002\n"));
		assertTrue(info.contains("[Alice] message: §7|- X: 0.5\n[Alice] message: §7|- Y: 64.0\n[Alice] message: §7|- Z: 0.5\n[broadcast] §cServer IP: §7127.0.0.1\n"));
		assertFalse(info.contains("[broadcast] §cSpieler IP") || info.contains("[broadcast] §7|-"));
		assertEquals(2, count(info, "Spielername"));
		// Silence shows /hack-aktion4 also ended /hack-hacked's countdown.
		assertEquals("", ticks(40));
	}
}
