/*
 * Turns game callbacks into changes on the puzzle game activity's views. onPropertiesChanged
 * refreshes the level, move, best and undo widgets and the move counter's medal limits from the
 * shared game. showResults fills the result panel for a win or a loss and bounces it in, and
 * hideResults slides it out. showOverallMedal swaps the play view for the finished view.
 */
package com.dornetro.ballsmustfall.androidfrontend;

import android.util.Log;
import android.view.View;

import com.dornetro.ballsmustfall.R;
import com.dornetro.ballsmustfall.jni.FailCause;
import com.dornetro.ballsmustfall.jni.Medal;
import com.dornetro.ballsmustfall.jni.PuzzleGameCallback;
import com.dornetro.ballsmustfall.jni.Scoring;
import com.dornetro.ballsmustfall.jni.SoundID;

/**
 * Updates UI when the state of the underlying PuzzleGame instance changes.
 */
class PuzzleGameUiCallback extends PuzzleGameCallback {
	
	/**
	 * Puzzle game activity (container class).
	 */
	final PuzzleGameActivity activity;
	
	/**
	 * Default constructor.
	 * 
	 * @param activity Puzzle game activity.
	 */
	PuzzleGameUiCallback(PuzzleGameActivity activity) {
		this.activity = activity;
	}

	/**
	 * Hides results from level.
	 */
	@Override
	public void hideResults() {
		// Only a visible panel gets the out animation, so a hidden panel never carries an
		// animation, which the undo, reset and next-level listeners check before they act.
		if (activity.resultView.getVisibility() == View.VISIBLE) {
			activity.resultView.startAnimation(activity.accelerateOutAnimation);
		}
	}

	/**
	 * Updates UI when level state is changed.
	 */
	@Override
	public void onPropertiesChanged() {
		Log.d("PuzzleGameActivity", "onPropertiesChanged");
		int bestMovesTaken = activity.game.getProgress().getBestMovesTaken(activity.game.getCurrentLevel());
		activity.levelNumberText.setText(activity.getString(R.string.level_number, activity.game.getCurrentLevel()));
		activity.undoButton.setEnabled(activity.game.canUndo());
		activity.movesTakenText.setText(activity.getString(R.string.moves_taken, activity.game.getMovesTaken()));
		String bestLabel;
		// A best of zero or less means none is recorded; for example 0 shows the no_best text,
		// while 5 picks the plural form and fills in 5.
		if (bestMovesTaken > 0) {
			bestLabel = activity.getResources().getQuantityString(R.plurals.best, bestMovesTaken, bestMovesTaken);
		} else {
			bestLabel = activity.getString(R.string.no_best);
		}
		activity.bestText.setText(bestLabel);
		Scoring scoring = activity.game.getScoring();
		activity.moveCounter.setTaken(activity.game.getMovesTaken());
		activity.moveCounter.setBronze(scoring.GetMaxMovesForBronze());
		activity.moveCounter.setSilver(scoring.GetMaxMovesForSilver());
		activity.moveCounter.setGold(scoring.GetMaxMovesForGold());
	}

	/**
	 * Repaint method.
	 */
	@Override
	public void repaint() {
		// not currently needed for this callback
	}

	/**
	 * Displays overall medal information.
	 */
	@Override
	public void showOverallMedal(Medal overallMedal) {
		// The value comes from the saved progress, not from the parameter, and the same number
		// indexes both the text array and the image level.
		activity.finishedMedal = activity.game.getProgress().getOverallMedal().swigValue();
		activity.overallMedalText.setText(activity.getResources().getStringArray(R.array.overall_medal_texts)[activity.finishedMedal]);
		activity.overallMedalImage.setImageLevel(activity.finishedMedal);
		activity.game.setFinishedMode(true);
		activity.gameView.setVisibility(View.GONE);
		activity.finishedView.setVisibility(View.VISIBLE);
	}

	/**
	 * Displays results when a level is won or failed.
	 */
	@Override
	public void showResults(int movesTaken, Medal medal, FailCause cause) {
		// Shown only for a win on a level that isn't the last; for example, winning level 10 of 10
		// hides the button.
		boolean nextLevelVisible = (medal != Medal.MEDAL_NONE && activity.game.getCurrentLevel() < activity.game.getLevelCount());
		activity.resultMovesText.setText(activity.getString(R.string.moves_taken, movesTaken));
		if (medal != Medal.MEDAL_NONE) {
			activity.resultTitleText.setText(R.string.congratulations);
			activity.resultMedalImageId = R.drawable.cup_large;
			// On a win resultMedal holds the medal value; on a loss it holds the fail cause value
			// instead, each read as a level of its own drawable.
			activity.resultMedal = medal.swigValue();
			activity.game.playSound(SoundID.SID_WIN);
			activity.resultUndoButton.setVisibility(View.GONE);
		} else {
			activity.resultTitleText.setText(R.string.level_failed);
			activity.resultMedalImageId = R.drawable.fail_cause;
			activity.resultMedal = cause.swigValue();
			activity.game.playSound(SoundID.SID_LOSE);
			activity.resultUndoButton.setVisibility(View.VISIBLE);
		}
		activity.resultMedalImage.setImageResource(activity.resultMedalImageId);
		activity.resultMedalImage.setImageLevel(activity.resultMedal);
		activity.nextLevelButton.setVisibility(nextLevelVisible ? View.VISIBLE : View.GONE);
		// The cause is read on wins too, so it must be non-null for every call.
		activity.resultFailCauseText.setText(activity.getResources().getStringArray(R.array.fail_cause_texts)[cause.swigValue()]);
		// The panel is made visible before the bounce-in starts so the animation is seen.
		activity.resultView.setVisibility(View.VISIBLE);
		activity.resultView.startAnimation(activity.bounceInAnimation);
	}

}
