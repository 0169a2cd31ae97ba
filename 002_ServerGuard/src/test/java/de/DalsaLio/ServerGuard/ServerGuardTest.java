/*
 * Runs the shared jobs against the second part's classes and adds the checks whose expected text
 * belongs to this part: version 1.0.0, a kick reason labelled Kickreason, the damage of a filtered
 * message and the warning counter.
 */
package de.DalsaLio.ServerGuard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The jobs of ServerGuardJobsTest, and those whose answers are this part's own. */
class ServerGuardTest extends ServerGuardJobsTest {

	@Test
	void aboutShowsThisVersion() throws Exception {
		start(null, "join Admin op");
		assertTrue(type("chat Admin /guard about").contains("[to Admin] [Version] [ALPHA] 1.0.0"));
	}

	@Test
	void kickRemovesThePlayerAndTellsEverybody() throws Exception {
		start(null, "join Admin op", "join Steve");
		String kicked = type("chat Admin /guard kick Steve spam");
		assertTrue(kicked.contains("[kick] Steve: [ServerGuard] - Kickreason:  spam"));
		assertTrue(kicked.contains("[broadcast] [ServerGuard] The Player: Steve has been kicked from this Server!   Reason:   spam"));
		assertNull(server.getPlayer("Steve"));
	}

	@Test
	void chatFilterStopsListedWordsOfNonOperators() throws Exception {
		// Entry '2' holds noob; the filtered message drops Steve's health by 7, from 20 to 13.
		start("Config:\n  Blacklist:\n    '2': noob\n", "join Steve", "join Admin op");
		String filtered = type("chat Steve you noob");
		assertTrue(filtered.contains("[to Steve] [ServerGuard] Be carefull! You need 1 Warning to kick from the Server!"));
		assertTrue(filtered.contains("[health] Steve: 13.0"));
		assertTrue(filtered.contains("[ServerGuard] The Player: Steve says forbidden words!"));
		assertTrue(filtered.contains("[cancelled] <Steve> you noob"));
		assertTrue(type("chat Admin you noob").contains("[done] <Admin> you noob"));
		assertTrue(type("chat Steve hello").contains("[done] <Steve> hello"));
	}

	@Test
	void warningCounterKicksWhenAboveValueOfWarnings() throws Exception {
		start(null, "join Steve");
		// Here each warning, the first included, names its count, and the count is checked in the
		// plugin's memory rather than in the saved file.
		for (int count = 1; count <= 3; count++) {
			assertTrue(type("chat Steve WORD").contains("[to Steve]  Be carefull! You have " + count + " Warnings!"));
			assertEquals(count, plugin.getConfig().getInt("Config.Memory.Userlist.Steve"));
		}
		// The fourth offence kicks without another warning and sets the count back to 0.
		String kicked = type("chat Steve WORD");
		assertTrue(kicked.contains("[kick] Steve: Sorry but this Server dont need Insults!") && !kicked.contains("You have"));
		assertEquals(0, plugin.getConfig().getInt("Config.Memory.Userlist.Steve"));
	}

	@Test
	void laterEntriesMatchOnlyTheWholeMessageInAnyLetterCase() throws Exception {
		// Entry '3' matches only a whole message, ignoring letter case: NOOB is cancelled while
		// you noob goes through.
		start("Config:\n  Blacklist:\n    '3': noob\n", "join Steve");
		assertTrue(type("chat Steve NOOB").contains("[cancelled] <Steve> NOOB"));
		assertTrue(type("chat Steve you noob").contains("[done] <Steve> you noob"));
	}
}
