/*
 * Starts the app the way the launcher would and walks it from screen to screen: launch builds the
 * package's launcher activity, create builds whatever activity an intent names, and next advances
 * the main looper so a delayed hand-over fires, then builds the activity it started. GameTest uses
 * these helpers; the start test here only prints the start screen's level and scores.
 */
package com.renritec.multiplicationmath;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.renritec.multiplicationmath.settings.GameSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/**
 * Starts the game as Android's launcher would, with Robolectric as the host:
 * mvn -B test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	/** Creates the package's launcher activity as Android would. */
	static Activity launch() throws Exception {
		// The host's media info, without which Robolectric gives no MediaPlayer for a raw sound.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(150, 0));
		Application app = RuntimeEnvironment.getApplication();
		// The launch intent comes from the package's manifest, so this always opens the declared
		// launcher activity, the splash screen in GameTest.
		return create(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	/** Creates the activity that an intent names. */
	static Activity create(Intent intent) throws Exception {
		// asSubclass throws ClassCastException if the named class is not an Activity.
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() takes the activity through create, start and resume and makes it visible.
		return Robolectric.buildActivity(activity, intent).setup().get();
	}

	/** Lets delayMillis pass on the main thread, then creates the activity that from asked for. */
	static Activity next(Activity from, long delayMillis) throws Exception {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delayMillis));
		// getNextStartedActivity takes the intent off the queue and gives null if none was
		// started, in which case create fails on getComponent.
		return create(shadowOf(from).getNextStartedActivity());
	}

	@Test
	public void start() throws Exception {
		Activity start = next(launch(), GameSettings.splashDelay);
		System.out.println("Level: " + ((TextView) start.findViewById(R.id.txt_level)).getText());
		System.out.println("Points: " + ((TextView) start.findViewById(R.id.txt_new_point)).getText());
		System.out.println("Best: " + ((TextView) start.findViewById(R.id.txt_best_point)).getText());
	}
}
