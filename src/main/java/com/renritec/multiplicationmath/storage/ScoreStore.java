package com.renritec.multiplicationmath.storage;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.renritec.multiplicationmath.model.ScoreEntry;

import java.util.ArrayList;
import java.util.Map;

/**
 * A class to store user-preferences and high-scores.
 * 
 */
public class ScoreStore {
	private ArrayList tables;
	private SharedPreferences levelPrefs;
	Activity activity;
	
	/**
	 * Create a score store for saving preferences.
	 * 
	 * @param activity the activity used to open the preferences
	 */
	public ScoreStore(Activity activity) {
		this.activity = activity;
		// The list must exist before openScoreTables adds to it.
		tables = new ArrayList();
		openScoreTables(activity);

		levelPrefs = activity.getSharedPreferences("Level Setting", Context.MODE_PRIVATE);
	}

	/**
	 * Get the saved level.
	 * 
	 * @return level
	 */
	public int getLevel() {
		// Returns 0 when no level has been saved.
		return levelPrefs.getInt("LEVEL", 0);
	}

	/**
	 * Get high-scores from a given level.
	 * 
	 * @param level the level index
	 * @return the score entries of that level
	 */
	@SuppressWarnings("rawtypes")
	public ArrayList getScores(int level) {
		ScoreEntry scoreEntry;
		ArrayList list = new ArrayList();
		
		// Each key is a score and its value the times reached, stored as a String; getAll is a
		// map, so entries come back in no set order.
		for (Map.Entry<String, ?> entry : ((SharedPreferences) tables.get(level)).getAll().entrySet()) {
			scoreEntry = new ScoreEntry();
			scoreEntry.setKey(entry.getKey());
			scoreEntry.setCount((String) entry.getValue());
			list.add(scoreEntry);
		}
		
		return list;
	}

	/**
	 * Open the shared preference file to retrieve high-scores.
	 * 
	 * @param activity the activity used to open the preferences
	 */
	public void openScoreTables(Activity activity) {
		// Tables are added in order easy, intermediate, proficient, so list index equals level
		// index 0 to 2; any other level throws IndexOutOfBoundsException in getScores and
		// saveScores.
		SharedPreferences easyScoreTable = activity.getSharedPreferences("Easy Level Score Table", Context.MODE_PRIVATE);
		tables.add(easyScoreTable);
		SharedPreferences mediumScoreTable = activity.getSharedPreferences("Intermediate Level Score Table", Context.MODE_PRIVATE);
		tables.add(mediumScoreTable);
		SharedPreferences hardScoreTable = activity.getSharedPreferences("Proficient Level Score Table", Context.MODE_PRIVATE);
		tables.add(hardScoreTable);
	}

	/**
	 * Save the high-scores for the given level.
	 * 
	 * @param list the score entries
	 * @param level the level index
	 */
	@SuppressWarnings("rawtypes")
	public void saveScores(ArrayList list, int level) {
		SharedPreferences.Editor editor = ((SharedPreferences) tables.get(level)).edit();
		// Clearing and committing first drops scores that are not in the new list before the new
		// ones are written.
		editor.clear();
		editor.commit();
		
		for (int i = 0; i < list.size(); i++) {
			editor.putString(((ScoreEntry) list.get(i)).getKey(), ((ScoreEntry) list.get(i)).getCount());
		}
		editor.commit();
	}

	/**
	 * Set the new level, and override the old value.
	 * 
	 * @param level the level index
	 */
	public void setLevel(int level) {
		SharedPreferences.Editor editor = levelPrefs.edit();
		editor.clear();
		editor.commit();
		
		// A level outside 0 to 2 leaves the file cleared, so getLevel then returns 0.
		switch (level) {
		case 0:
			editor.putInt("LEVEL", 0);
			break;
		case 1:
			editor.putInt("LEVEL", 1);
			break;
		case 2:
			editor.putInt("LEVEL", 2);
			break;
		default:
			break;
		}
		
		editor.commit();
	}
}
