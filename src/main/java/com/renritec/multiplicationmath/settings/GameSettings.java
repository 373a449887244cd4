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
	public static int currentIndex;
	public static int maxAnswerValue = 1000;
	public static int maxMultiplier = 10;
	public static int roundQuestions = 100;
	public static int timePerQuestion = 100;
	public static int penaltyPoints = 100;
	public static int bonusThreshold = 100;
	public static String beginnerRank = "Newbie";
	public static int gridColumns = 16;
	public static int streakCount = 0;
	public static int lastScore = 0;
	@SuppressWarnings("rawtypes")
	public static ArrayList pendingAnswers = new ArrayList();
	
	public static int bonusPoints = 200;
	/**
	 * These match the ScoreStore table indices 1 and 2.
	 */
	public static int intermediateLevel = 1;
	public static int proficientLevel = 2;
}
