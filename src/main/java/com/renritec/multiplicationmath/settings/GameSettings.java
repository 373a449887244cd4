package com.renritec.multiplicationmath.settings;

import com.renritec.multiplicationmath.storage.ScoreStore;

import java.util.ArrayList;

	/**
	 * A class to hold most game setting constants and variables.
	 * 
	 */
public class GameSettings {
	/**
	 * These static fields are shared across the whole process; scoreStore stays null until
	 * something assigns it.
	 */
	public static ScoreStore scoreStore;
	public static int currentLevel;
	public static int splashDelay = 1000;
	public static int maxMultiplier = 10;
	public static int highScoreDelay = 100;
	public static int timePerQuestion = 100;
	public static int chooseLevelDelay = 100;
	public static int returnToStartDelay = 100;
	public static String levelName = "Newbie";
	public static int stepDelay = 16;
	public static int streakCount = 0;
	public static int bestScore = 0;
	@SuppressWarnings("rawtypes")
	public static ArrayList levelScores = new ArrayList();
	
	public static int vibrateDuration = 200;
	/**
	 * The values of StartViewActivity.mode: the start menu and a round in play.
	 */
	public static int startMode = 1;
	public static int playingMode = 2;
}
