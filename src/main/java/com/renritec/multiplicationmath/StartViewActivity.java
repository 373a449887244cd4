package com.renritec.multiplicationmath;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.renritec.multiplicationmath.model.ScoreEntry;
import com.renritec.multiplicationmath.settings.GameSettings;
import com.renritec.multiplicationmath.util.ScoreUtils;

import java.util.Random;

/** Main gameplay activity: shows the menu, plays rounds, and handles scoring. */
public class StartViewActivity extends Activity{

	/** Device vibrator used as tactile feedback. */
	private static Vibrator vibrator;
	/** Sound played when answering incorrectly. */
	private static MediaPlayer wrongSound;
	/** Sound played when answering correctly. */
	private static MediaPlayer correctSound;

	/** Background thread driving the answer countdown progress bars. */
	private static Thread progressThread;
	/** Activity context for dialogs and system services. */
	private static Context context;

	/** Label that shows the current question. */
	private static TextView numberText;
	/** Label that shows the result the player must verify. */
	private static TextView resultText;

	/** Main menu (start) area. */
	static RelativeLayout startArea;
	/** Question area. */
	static RelativeLayout mainArea;

	/** Label that displays the streak point. */
	static TextView pointText;
	/** Label that displays the current score. */
	static TextView newPointText;
	/** Label that displays the last best score. */
	static TextView bestPointText;

	/** Center circular progress bar. */
	static ProgressBar circleProgress;
	/** Left progress bar. */
	static ProgressBar leftProgress;
	/** Right progress bar. */
	static ProgressBar rightProgress;

	/**
	 * Shared round state, written from the UI thread and the countdown threads: expectedResult is
	 * the shown result, correct whether it equals factorA * factorB.
	 */
	static int expectedResult; 
	static boolean correct;
	static Random random;
	static int factorA=0;
	static int previousA=0;
	static int factorB=0;
	static int previousB=0;
	/**
	 * mode equal to startMode marks the start menu and playingMode a round in play;
	 * onBackPressed only offers to quit on the menu.
	 */
	static int mode = GameSettings.startMode;

	static boolean answerYes = false;
	/**
	 * progress runs 0..100 per answer; setting it to 100 from the UI ends the running loop at its
	 * next check. The loop's step and the UI's stop hold the class lock, so a stop is never lost.
	 */
	static volatile int progress = 0;
	static int countdown = 0;

	/**
	 * Handler() binds to the looper of the thread that initialises this class;
	 * ProgressUpdateRunnable posts go there to touch views.
	 */
	private static Handler uiHandler = new Handler();

	private void initAreas() {
		startArea = (RelativeLayout) findViewById(R.id.start_view_area);
		mainArea = (RelativeLayout) findViewById(R.id.main_area);
	}

	ImageView playButton;
	ImageView highScoreButton;
	Button yesButton;
	Button noButton;

	TextView levelText;
	TextView levelDownText;

	private void initButtons() {
		playButton = (ImageView) findViewById(R.id.btn_play);
		highScoreButton = (ImageView) findViewById(R.id.btn_highscore);

		yesButton = (Button) findViewById(R.id.btn_yes);
		noButton = (Button) findViewById(R.id.btn_no);

	}

	private void initTexts() {
		levelText = (TextView) findViewById(R.id.txt_level);
		levelDownText = (TextView) findViewById(R.id.txt_level_down_right);

		pointText = (TextView) findViewById(R.id.txt_point);
		newPointText = (TextView) findViewById(R.id.txt_new_point);
		bestPointText = (TextView) findViewById(R.id.txt_best_point);

		numberText = (TextView) findViewById(R.id.txt_number);
		resultText = (TextView) findViewById(R.id.txt_result);	
	}

	private void initProgressBars() {
		circleProgress = (ProgressBar) findViewById(R.id.progressbar_cricle);
		leftProgress = (ProgressBar) findViewById(R.id.progressbar_left);
		rightProgress = (ProgressBar) findViewById(R.id.progressbar_right);
	}

	private void initSounds() {
		// context must already be set; initViews assigns it before calling this.
		vibrator = (Vibrator) context.getSystemService(VIBRATOR_SERVICE);
		// the players are static, so release the ones an earlier start view made
		if (correctSound != null) correctSound.release();
		if (wrongSound != null) wrongSound.release();
		correctSound = MediaPlayer.create(this, R.raw.button09);
		wrongSound = MediaPlayer.create(this, R.raw.button04);
	}

	private void showStartArea() {
		startArea.setVisibility(View.VISIBLE);
		mainArea.setVisibility(View.GONE);
	}

	/** Touch listener shared by the Yes and No answer buttons. */
	static View.OnTouchListener touchListener = new StartViewTouchListener();

	/** Plays the correct or wrong-answer sound plus a penalty vibration. */
	private static void playFeedback(boolean correctAnswer) {
		if (!correctAnswer) 
		{
			wrongSound.start();
			vibrator.vibrate(GameSettings.vibrateDuration);
		} 
		else
			correctSound.start();		
	}

	private void bindListeners() {
		playButton.setOnClickListener(new PlayClickListener(this));
		highScoreButton.setOnClickListener(new HighScoreClickListener(this));

		// setup the Yes and No button handlers
		yesButton.setOnTouchListener(touchListener);
		noButton.setOnTouchListener(touchListener);
	}

	private void updateLabels() {
		//show the level name
		levelText.setText(GameSettings.levelName);
		levelDownText.setText(GameSettings.levelName);
		// set text
		pointText.setText(new StringBuilder(String.valueOf(GameSettings.streakCount)).append(" points").toString()); //set the initial points
		newPointText.setText(new StringBuilder(String.valueOf(GameSettings.streakCount)).append(" points").toString()); //set new points		
		bestPointText.setText(new StringBuilder(String.valueOf(GameSettings.bestScore)).append(" points").toString()); //set best score

		numberText.setText("");
		resultText.setText("");
	}

	private void setupProgress() {
		// setup the progress bar / timer handler
		circleProgress.setOnClickListener(new LevelClickListener(this));
		circleProgress.setProgress(50);   				
	}

	private void resetScore() {
		GameSettings.streakCount = 0; //0 points for the game
		// create the random generator
		random = new Random();
		// reset the progress
		progress = 0; 
		// reset the answer
		answerYes = false;
	}

	private void initViews() {
		context = this;

		initAreas();
		initButtons();
		initTexts();
		initProgressBars();
		initSounds();
		// Order matters: views are looked up before the areas are shown, listeners bound or labels
		// set, or those calls would hit null fields.
		showStartArea();
		bindListeners();
		updateLabels();
		setupProgress();
		// resetScore creates the Random that newQuestion needs, so a round can only start after
		// initViews.
		resetScore();
	}

	/** Returns to the start menu and updates the best-score display. */
	private static void resetRound() {
		//hide the progress bar
		leftProgress.setVisibility(View.INVISIBLE);
		rightProgress.setVisibility(View.INVISIBLE);

		//switch to the start screen
		mainArea.setVisibility(View.GONE);
		startArea.setVisibility(View.VISIBLE);

		newPointText.setText(new StringBuilder(String.valueOf(GameSettings.streakCount)).append(" points").toString()); //set new points
		ScoreUtils.findHighest(GameSettings.levelScores);
		// Precondition: levelScores holds at least one entry, or get(0) throws; index 0 is read
		// as the best score, its key parsed as an int.
		ScoreEntry highestScore = (ScoreEntry) GameSettings.levelScores.get(0);
		GameSettings.bestScore = Integer.parseInt(highestScore.getKey());
		bestPointText.setText(new StringBuilder(String.valueOf(GameSettings.bestScore)).append(" points").toString()); //set best score
		//reset the circle value
		circleProgress.setProgress(50);

		progress = 0;
		previousA = 0;
		factorB = 0;
		answerYes = false;
		correct = false;
		mode = GameSettings.startMode;
	}

	/** Starts a round and deals the first question. */
	final void startGame() {

		startArea.setVisibility(View.GONE);
		mainArea.setVisibility(View.VISIBLE);

		leftProgress.setVisibility(View.VISIBLE);
		rightProgress.setVisibility(View.VISIBLE);

		//set total correct to zero
		GameSettings.streakCount = 0;
		//switch to playing mode
		mode = GameSettings.playingMode;
		//set new points view
		pointText.setText(new StringBuilder(String.valueOf(GameSettings.streakCount)).append(" points").toString()); //set the initial points (zero points)
		//reset the circle value
		circleProgress.setProgress(50);

		// The question is dealt before the countdown, so correct is set when the first result
		// message arrives.
		newQuestion();

		startCountdown();
	}

	/** Counts down the idle time before the answer timeout starts. */
	private static void startCountdown() {
		new Thread(new CountdownRunnable()).start();
	}

	/** Runs the answer countdown loop off the UI thread. */
	static void startProgressLoop() {
		progressThread = new Thread(new ProgressLoopRunnable());
		progressThread.start();
	}

	/** Ends the running answer loop at its next check; holds the lock of the loop's step. */
	static synchronized void stopProgress() {
		progress = 100;
	}

	/** Advances the countdown until the answer timeout starts or is aborted. */
	static void runProgressLoop() {
		// Each step sleeps stepDelay ms, so a full timeout is about 100 × 16 = 1.6 s on Newbie,
		// 1.2 s on Intermediate and 0.8 s on Proficient.
		while (progress<100) {
			synchronized (StartViewActivity.class) {
				progress++;
			}
			try { 
				Thread.sleep(GameSettings.stepDelay);
			} catch (InterruptedException e) 
			{
				e.printStackTrace();
			}
			uiHandler.post(new ProgressUpdateRunnable());
		}
		//signal the handler to process the result
		Message msg = resultHandler.obtainMessage(); //1 = round finished
		// Sent whether the loop ended by timeout or by an answer forcing progress to 100; what = 1
		// is the only case StartViewHandler handles.
		msg.what = 1;
		resultHandler.sendMessage(msg);		
	}

	/** Records a correct answer and deals the next question. */
	static void handleCorrect() {
		playFeedback(true);
		//increase the correct answer
		GameSettings.streakCount++;
		pointText.setText(new StringBuilder(String.valueOf(GameSettings.streakCount)).append(" points").toString()); //set new points

		//re-new random values				
		newQuestion();

		//start progress
		progress = 0;
		//reset answer back to false (answer normally set when YES or NO is clicked)
		answerYes = false;	        			
		// progress and answerYes are reset before the loop starts, or the new loop would exit at
		// once with the old answer.
		startProgressLoop(); //start progress contdown (for any option)
	}

	/** Saves the score and returns to the menu after a wrong answer or timeout. */
	static void handleWrong() {
		// The score is recorded and saved before resetRound, which reads the best entry back from
		// levelScores.
		playFeedback(false);
		//add score and back to start screen
		ScoreUtils.recordScore(GameSettings.streakCount, GameSettings.levelScores);
		//save the level scores
		GameSettings.scoreStore.saveScores(GameSettings.levelScores,GameSettings.currentLevel);
		//hide bar
		resetRound();
	}

	/** Handles the result loop once the user has responded or timeout. */
	final static Handler resultHandler = new StartViewHandler();

	private static void newQuestion() {
		pickFactors();
		previousA = factorA;
		previousB = factorB;


		//verify the result
		expectedResult = factorA * factorB;

		// Half the time the shown result is offset. For 7 × 8 = 56: window = 11, offset −10..+11,
		// shown 46..67. Products under 5 get window 1, so the offset is 0..1.
		if (!random.nextBoolean()){
			//offset range is 20% of the product, at least 1
			int window = (expectedResult * 20) / 100;
			if (window==0) window = 1;
			//set a wrong result
			expectedResult = random.nextInt(window*2)+1-window+expectedResult;
		} 
		//else expectedResult stays the same

		//display the new random question
		numberText.setText(new StringBuilder(String.valueOf(factorA)).append(" x ").append(factorB).toString());
		// A zero offset leaves the shown result right, so correct is set by comparing against the
		// product again, not by the coin flip.
		resultText.setText("= "+expectedResult);

		//check if correct or not to set the correct value
		if ( (factorA * factorB) == expectedResult) 	        	
			correct = true;
		else
			correct = false;
	}

	private static void pickFactors() {
		// Factors are 1..9, giving 81 pairs; a pair equal to the previous question is redrawn, so
		// a previous value of 0 never forces a redraw.
		factorA = random.nextInt(9)+1; //generate between 1 and 9
		factorB = random.nextInt(9)+1; //generate between 1 and 9
		//make sure it is not the same as the previous question
		while (factorA==previousA && factorB==previousB) {
			factorA = random.nextInt(9)+1; //generate between 1 and 9
			factorB = random.nextInt(9)+1; //generate between 1 and 9
		}
	}

	@Override
	public void onBackPressed() {
		// only ask to quit while on the start screen
		if (mode==GameSettings.startMode) {
			//show dialogbox
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			// The negative button needs no code: the dialog closes itself and play continues.
			builder.setNegativeButton("No", new QuitCancelListener(this));
			builder.setPositiveButton("Yes", new QuitConfirmListener(this));
			builder.setTitle("Quit Game");
			builder.setMessage("Do you want to quit ?");
			builder.show();
		}

	}

	AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); //Remove title bar
		setContentView(R.layout.activity_startview_main);
		initViews();
		// Create the adView
		adView = (AdView) findViewById(R.id.adMob);
		// create the AdRequest 
		AdRequest adRequest = new AdRequest.Builder().build();
		// load the adRequest
		adView.loadAd(adRequest);
		adView.setAdListener(new StartViewAdListener(this));				
	}

}
