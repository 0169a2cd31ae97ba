/*
 * Runs every shared job of ServerGuardJobsTest against the first part's classes and adds the
 * checks whose expected text belongs to this part: the version line, the kick message, the chat
 * filter and the warning counter.
 */
package de.DalsaLio.ServerGuard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The jobs of ServerGuardJobsTest, and those whose answers are this part's own. */
class ServerGuardTest extends ServerGuardJobsTest {

	@Test
	void aboutShowsThisVersion() throws Exception {
		start(null, "join Admin op");
		assertTrue(type("chat Admin /guard about").contains("[to Admin] [Version] [ALPHA] 1.0.1.7"));
	}

	@Test
	void kickRemovesThePlayerAndTellsEverybody() throws Exception {
		start(null, "join Admin op", "join Steve");
		String kicked = type("chat Admin /guard kick Steve spam");
		assertTrue(kicked.contains("[kick] Steve: [ServerGuard]  spam"));
		assertTrue(kicked.contains("[broadcast] [ServerGuard] The Player: Steve has been kicked from this Server!   Reason:   spam"));
		// The stub's kickPlayer removes the name from the online map, so getPlayer gives null.
		assertNull(server.getPlayer("Steve"));
	}

	@Test
	void chatFilterStopsListedWordsOfNonOperators() throws Exception {
		// The written entry '7' holds noob; the filtered message costs Steve 2 health, from 20 to
		// 18, while an operator's message and harmless text pass.
		start("Config:\n  Blacklist:\n    '7': noob\n", "join Steve", "join Admin op");
		String filtered = type("chat Steve you noob");
		assertTrue(filtered.contains("[to Steve] [ServerGuard] Be carefull! You need 1 Warning to kick from the Server!"));
		assertTrue(filtered.contains("[health] Steve: 18.0"));
		assertTrue(filtered.contains(" The Player: Steve says forbidden words!"));
		assertTrue(filtered.contains("[cancelled] <Steve> you noob"));
		assertTrue(type("chat Admin you noob").contains("[done] <Admin> you noob"));
		assertTrue(type("chat Steve hello").contains("[done] <Steve> hello"));
	}

	@Test
	void warningCounterKicksAtTheFourthOffenceAndStartsAgain() throws Exception {
		start(null, "join Steve", "join Admin op");
		// WORD is a default blacklist entry; each of the first three offences raises the saved
		// count by one, and only the second and third warnings name it.
		for (int count = 1; count <= 3; count++) {
			String warned = type("chat Steve WORD");
			assertEquals(count, savedConfig().getInt("Config.Memory.Userlist.Steve"));
			assertEquals(count > 1, warned.contains("You have " + count + " Warnings!"));
		}
		// With the default ValueOfWarnings of 3, the fourth offence kicks and sets the saved count
		// back to 0.
		String kicked = type("chat Steve WORD");
		assertTrue(kicked.contains("[broadcast] [ServerGuard] The Player: Steve has been kicked from this Server! Reason:  Insult"));
		assertTrue(kicked.contains("[kick] Steve: Sorry but this Server dont need Insults!"));
		assertEquals(0, savedConfig().getInt("Config.Memory.Userlist.Steve"));
		// After rejoining, the next offence counts from 1 again; an operator's offence leaves no
		// key at all.
		assertTrue(type("join Steve", "chat Steve WORD").contains("You have 1 Warnings!"));
		assertEquals(1, savedConfig().getInt("Config.Memory.Userlist.Steve"));
		type("chat Admin WORD");
		assertFalse(savedConfig().isSet("Config.Memory.Userlist.Admin"));
	}

	@Test
	void warningCounterKicksAtAnyValueOfWarnings() throws Exception {
		// With ValueOfWarnings 5 the sixth offence kicks; setting 1 in memory makes the second
		// offence kick, so the limit is read at each message.
		start("Config:\n  Settings:\n    ValueOfWarnings: 5\n", "join Steve");
		for (int count = 1; count <= 5; count++) {
			type("chat Steve WORD");
			assertEquals(count, savedConfig().getInt("Config.Memory.Userlist.Steve"));
		}
		assertTrue(type("chat Steve WORD").contains("[kick] Steve"));
		plugin.getConfig().set("Config.Settings.ValueOfWarnings", 1);
		assertTrue(type("join Steve", "chat Steve WORD", "chat Steve WORD").contains("[kick] Steve"));
	}
}
