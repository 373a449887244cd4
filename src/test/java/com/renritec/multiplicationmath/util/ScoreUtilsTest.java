/*
 * Checks ScoreUtils on a plain list of ScoreEntry, where each key is a score and each count how
 * often it was recorded.
 */
package com.renritec.multiplicationmath.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.renritec.multiplicationmath.model.ScoreEntry;

import org.junit.Test;

import java.util.ArrayList;

public class ScoreUtilsTest {

	/**
	 * Renders the list as key=count pairs in list order, so one string checks both order and
	 * counts.
	 */
	private static String keys(ArrayList list) {
		StringBuilder keys = new StringBuilder();
		for (Object entry : list)
			keys.append(((ScoreEntry) entry).getKey()).append('=').append(((ScoreEntry) entry).getCount()).append(' ');
		return keys.toString().trim();
	}

	@Test
	public void findHighestSortsHighestFirst() {
		ArrayList list = new ArrayList();
		// An empty list has no highest entry.
		assertNull(ScoreUtils.findHighest(list));
		ScoreUtils.recordScore(3, list);
		ScoreUtils.recordScore(12, list);
		ScoreUtils.recordScore(7, list);
		assertEquals("12", ScoreUtils.findHighest(list).getKey());
		assertEquals("12=1 7=1 3=1", keys(list));
	}

	@Test
	public void recordScoreCountsRepeatsAndAddsNewScores() {
		ArrayList list = new ArrayList();
		ScoreUtils.recordScore(40, list);
		ScoreUtils.recordScore(40, list);
		ScoreUtils.recordScore(5, list);
		// Recording 40 twice raises its count to 2 instead of adding a second entry.
		assertEquals("40=2 5=1", keys(list));
	}
}
