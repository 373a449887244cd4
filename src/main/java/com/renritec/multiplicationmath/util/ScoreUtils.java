package com.renritec.multiplicationmath.util;

import com.renritec.multiplicationmath.model.ScoreEntry;

import java.util.ArrayList;

/**
 * Utility class to help with scoring.
 * 
 */
public class ScoreUtils {
	/**
	 * Sort the list by score, highest first, and return the highest entry.
	 * 
	 * @param list the score entries
	 * @return the highest entry, or null if the list is empty
	 */
	@SuppressWarnings("rawtypes")
	public static ScoreEntry findHighest(ArrayList list) {
		if (list == null || list.size() == 0) {
			return null;
		}
		
		int i, j;
		
		// Sorts the caller's list in place, highest first; each key must parse as an int or
		// NumberFormatException is thrown. Keys 3, 7, 5 become 7, 5, 3 and the entry for 7 is
		// returned.
		for (i = 0; i < list.size() - 1; i++) {
			for (j = i + 1; j < list.size(); j++) {
				if (Integer.parseInt(((ScoreEntry) list.get(i)).getKey()) < Integer.parseInt(((ScoreEntry) list.get(j)).getKey())) {
					swap(list, i, j);
				}
			}
		}
		
		return (ScoreEntry) list.get(0);
	}

	/**
	 * Store valid successive scores, to compute for the number of times the user has scored a particular score.
	 * 
	 * @param newestScore the score to record
	 * @param list the score entries
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void recordScore(int newestScore, ArrayList list) {
		String stringValue = String.valueOf(newestScore);
		int i, hasSame = 0, times = 0;
		
		// There is no break, so every entry with a matching key is incremented: recording 40 into
		// an entry with key 40 and count 2 makes the count 3.
		for (i = 0; i < list.size(); i++) {
			if (Integer.parseInt(((ScoreEntry) list.get(i)).getKey()) == newestScore) {
				hasSame = 1;
				times = Integer.parseInt((((ScoreEntry) list.get(i)).getCount())) + 1;
				((ScoreEntry) list.get(i)).setCount(String.valueOf(times));
			}
		}
		
		// A score not yet in the list starts with a count of 1.
		if (hasSame == 0) {
			ScoreEntry scoreEntry = new ScoreEntry();
			scoreEntry.setKey(stringValue);
			scoreEntry.setCount("1");
			list.add(scoreEntry);
		}
	}

	/**
	 * Swap two indexed items from the array-list.
	 * 
	 * @param list the list
	 * @param index1 the first index
	 * @param index2 the second index
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void swap(ArrayList list, int index1, int index2) {
		ScoreEntry temp = (ScoreEntry) list.get(index1);
		list.set(index1, list.get(index2));
		list.set(index2, temp);
	}
}
