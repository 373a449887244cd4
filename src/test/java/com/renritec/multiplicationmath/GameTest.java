/*
 * Drives the game end to end under Robolectric: tests launch through LaunchApp, step the paused
 * main looper past the splash and screen-change delays, then check screens, SharedPreferences
 * files and the GameSettings statics that the app and the tests share. Rounds run on their own
 * threads in real time, so answer and waitUntil alternate idling the main looper with short sleeps
 * until the game's state changes.
 */
package com.renritec.multiplicationmath;

import static com.renritec.multiplicationmath.LaunchApp.launch;
import static com.renritec.multiplicationmath.LaunchApp.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.renritec.multiplicationmath.model.ScoreEntry;
import com.renritec.multiplicationmath.settings.GameSettings;
import com.renritec.multiplicationmath.storage.ScoreStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** The game's jobs, from the launcher on, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

	@Before
	public void freshProcess() {
		// These statics live outside any activity, so a best score or streak from an earlier test
		// could otherwise carry into this one.
		GameSettings.bestScore = 0;
		GameSettings.streakCount = 0;
	}

	private static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Advances the main looper's clock by millis, running each task posted with a delay up to
	 * then; idle(0) runs only tasks already due.
	 */
	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Runs the main thread until done holds, while the round's threads run in real time. */
	private static void waitUntil(BooleanSupplier done) throws InterruptedException {
		// At most 2000 tries of about 10 ms, some 20 seconds, before the assert fails; idling is
		// needed because the UI changes the game's threads post to the main looper run only when
		// Robolectric is told to.
		for (int tries = 0; tries < 2000 && !done.getAsBoolean(); tries++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertTrue(done.getAsBoolean());
	}

	private static Activity startScreen() throws Exception {
		Activity start = next(launch(), GameSettings.splashDelay);
		// long steps, so that no question times out while a test answers
		GameSettings.stepDelay = 100;
		return start;
	}

	private static boolean shownIsProduct(Activity start) {
		String[] factors = text(start, R.id.txt_number).split(" x ");
		// For "3 x 4" and "= 12", 3 * 4 == 12 gives true; substring(2) drops the "= " prefix.
		return Integer.parseInt(factors[0]) * Integer.parseInt(factors[1]) == Integer.parseInt(text(start, R.id.txt_result).substring(2));
	}

	/** Touches the right or the wrong answer, and waits until the game has handled it. */
	private static void answer(Activity start, boolean right) throws InterruptedException {
		// Yes is right when the shown result is the product, so for "2 x 3" with "= 7" a right
		// answer touches No and a wrong one Yes.
		View button = start.findViewById(shownIsProduct(start) == right ? R.id.btn_yes : R.id.btn_no);
		// Only a touch-down is sent, with no up or click, so the test relies on the buttons acting
		// on the press.
		button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		waitUntil(() -> StartViewActivity.progress < 100);
	}

	/** Clicks a control, and creates the activity that it starts delay ms later, and not before. */
	private static Activity clickThenNext(Activity activity, int id, long delay) throws Exception {
		activity.findViewById(id).performClick();
		// For a delay of 500, nothing may have started after 499 ms, and next lets the last
		// millisecond pass.
		idle(delay - 1);
		assertNull(shadowOf(activity).getNextStartedActivity());
		return next(activity, 1);
	}

	private static boolean onStartArea(Activity start) {
		return start.findViewById(R.id.start_view_area).getVisibility() == View.VISIBLE;
	}

	private static void pressBack(Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void launchShowsSavedLevelAndBestOnStartScreen() throws Exception {
		Typeface serif = Typeface.SERIF;
		Activity splash = launch();
		assertTrue(splash instanceof SplashActivity);
		// Launching replaces the object held in Typeface.SERIF, so the one captured before
		// differs.
		assertNotSame(serif, Typeface.SERIF);
		// setup() has already let a frame pass since onCreate posted the hand-over
		idle(GameSettings.splashDelay / 2);
		assertNull(shadowOf(splash).getNextStartedActivity());
		Activity start = next(splash, GameSettings.splashDelay / 2);
		assertTrue(start instanceof StartViewActivity);
		// With nothing saved, level 0 shows as Newbie and every score as 0.
		assertEquals("Newbie", text(start, R.id.txt_level));
		assertEquals("Newbie", text(start, R.id.txt_level_down_right));
		assertEquals("0 points", text(start, R.id.txt_point));
		assertEquals("0 points", text(start, R.id.txt_new_point));
		assertEquals("0 points", text(start, R.id.txt_best_point));
		// Runs the ad view's posted load failure, after which the banner must be GONE.
		idle(0);
		assertEquals(View.GONE, start.findViewById(R.id.adMob).getVisibility());

		// Level 1 is Intermediate; a score table maps each score, as key, to how often it was
		// reached, so the best here is 12 even though "3" sorts after "12" as text.
		prefs("Level Setting").edit().putInt("LEVEL", 1).commit();
		prefs("Intermediate Level Score Table").edit().putString("3", "1").putString("12", "2").commit();
		start = next(launch(), GameSettings.splashDelay);
		assertEquals("Intermediate", text(start, R.id.txt_level));
		assertEquals("12 points", text(start, R.id.txt_best_point));
	}

	@Test
	public void roundScoresRightAnswersAndSavesOnWrongOne() throws Exception {
		Activity start = startScreen();
		start.findViewById(R.id.btn_play).performClick();
		assertFalse(onStartArea(start));
		assertTrue(text(start, R.id.txt_number).matches("[1-9] x [1-9]"));
		assertTrue(text(start, R.id.txt_result).matches("= \\d+"));

		answer(start, true);
		assertEquals("1 points", text(start, R.id.txt_point));
		assertFalse(onStartArea(start));

		// The wrong answer ends the round with 1 point as the new and best score, writes score 1
		// with count 1 to the Easy table, and vibrates once for vibrateDuration.
		answer(start, false);
		assertTrue(onStartArea(start));
		assertEquals("1 points", text(start, R.id.txt_new_point));
		assertEquals("1 points", text(start, R.id.txt_best_point));
		assertEquals("1", prefs("Easy Level Score Table").getString("1", null));
		Vibrator vibrator = (Vibrator) start.getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals(GameSettings.vibrateDuration, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	public void timeoutIsScoredAsNo() throws Exception {
		Activity start = startScreen();
		GameSettings.stepDelay = 5;
		start.findViewById(R.id.btn_play).performClick();
		boolean shownIsProduct = shownIsProduct(start);
		// The wait ends either way: the start area returns if the timeout counted as wrong, and
		// the streak reaches 1 if it counted as right.
		waitUntil(() -> onStartArea(start) || GameSettings.streakCount == 1);
		// No is wrong only when the shown result is the product
		assertEquals(shownIsProduct, onStartArea(start));
		// The long step is restored first, so a further timeout can't answer before the test does.
		GameSettings.stepDelay = 100;
		if (!onStartArea(start))
			answer(start, false);
	}

	@Test
	public void backAsksToQuitOnStartScreenOnly() throws Exception {
		Activity start = startScreen();
		start.findViewById(R.id.btn_play).performClick();
		pressBack(start);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		answer(start, false);

		// Back on the start screen opens the quit dialog; Negative only dismisses it and Positive
		// finishes the activity.
		pressBack(start);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to quit ?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle(0);
		assertFalse(dialog.isShowing());
		assertFalse(start.isFinishing());

		pressBack(start);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
		assertTrue(start.isFinishing());
	}

	@Test
	public void chosenLevelIsSavedAndLoaded() throws Exception {
		prefs("Proficient Level Score Table").edit().putString("5", "1").putString("9", "3").commit();
		Activity start = startScreen();
		Activity choose = clickThenNext(start, R.id.progressbar_cricle, GameSettings.chooseLevelDelay);
		assertTrue(choose instanceof ChooseLevelActivity);

		start = clickThenNext(choose, R.id.btn_proficient, GameSettings.returnToStartDelay);
		// Choosing Proficient stores level 2 and sets an 8 ms step, replacing the 100 that
		// startScreen set; the best of its table, keys 5 and 9, is 9.
		assertEquals(2, new ScoreStore(choose).getLevel());
		assertEquals(8, GameSettings.stepDelay);
		assertTrue(start instanceof StartViewActivity);
		assertEquals("Proficient", text(start, R.id.txt_level));
		assertEquals("9 points", text(start, R.id.txt_best_point));
	}

	@Test
	public void highScoresShowBestSixOfLevel() throws Exception {
		SharedPreferences.Editor table = prefs("Easy Level Score Table").edit();
		for (int score = 1; score <= 8; score++)
			table.putString(String.valueOf(score * 10), "1");
		table.commit();
		Activity start = startScreen();
		Activity highScore = clickThenNext(start, R.id.btn_highscore, GameSettings.highScoreDelay);
		assertTrue(highScore instanceof HighScoreActivity);
		assertEquals("Newbie", text(highScore, R.id.txt_title));
		idle(0);
		assertEquals(View.GONE, highScore.findViewById(R.id.adMob).getVisibility());

		GridView grid = (GridView) highScore.findViewById(R.id.grvwScore);
		// Only the six highest of the eight scores show, 80 down to 30, with the top one in
		// orange.
		assertEquals(6, grid.getAdapter().getCount());
		TextView best = (TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.txtScore);
		assertEquals("80", best.getText().toString());
		assertEquals(highScore.getResources().getColor(R.color.orange), best.getCurrentTextColor());
		TextView sixth = (TextView) grid.getAdapter().getView(5, null, grid).findViewById(R.id.txtScore);
		assertEquals("30", sixth.getText().toString());

		pressBack(highScore);
		// getNextStartedActivity takes each intent off the queue, so the btn_back check sees only
		// the intent that button started.
		assertEquals(StartViewActivity.class.getName(), shadowOf(highScore).getNextStartedActivity().getComponent().getClassName());
		assertTrue(highScore.isFinishing());
		highScore.findViewById(R.id.btn_back).performClick();
		assertEquals(StartViewActivity.class.getName(), shadowOf(highScore).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void scoreStoreReplacesTablesAndKeepsLevelInRange() throws Exception {
		ScoreStore store = new ScoreStore(launch());
		ArrayList scores = new ArrayList();
		scores.add(entry("4", "2"));
		// Each save replaces the level's whole table, so after the second save key 4 is gone.
		store.saveScores(scores, 1);
		scores.set(0, entry("7", "1"));
		store.saveScores(scores, 1);
		assertEquals(1, store.getScores(1).size());
		assertEquals("7", ((ScoreEntry) store.getScores(1).get(0)).getKey());

		store.setLevel(2);
		// Level 3 is out of range and reads back as 0, not as the last stored 2.
		store.setLevel(3);
		assertEquals(0, store.getLevel());
	}

	private static ScoreEntry entry(String key, String count) {
		ScoreEntry entry = new ScoreEntry();
		entry.setKey(key);
		entry.setCount(count);
		return entry;
	}
}
