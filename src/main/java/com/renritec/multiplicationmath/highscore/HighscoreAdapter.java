/*
 * Feeds a list of score entries to a list or grid view, one row per entry showing the score and
 * how many times it was reached. getView inflates a row only when it is not handed a recycled
 * view, and stores a ScoreViewHolder as that view's tag. Later calls read the holder back, which
 * reuses the row's two TextViews, then colour and fill them for the position.
 */
package com.renritec.multiplicationmath.highscore;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renritec.multiplicationmath.R;
import com.renritec.multiplicationmath.model.ScoreEntry;

import java.util.ArrayList;

/**
 * Adapter to display the scores in a list.
 * 
 */
public class HighscoreAdapter extends BaseAdapter {
	/**
	 * Held by reference, not copied, and each element must be a ScoreEntry because getView casts
	 * it.
	 */
	private ArrayList scores;
	private Activity activity;
	/**
	 * Shared across calls; each getView call overwrites it with the holder of the row it is
	 * binding.
	 */
	ScoreViewHolder viewHolder;
	
	public HighscoreAdapter(Activity activity, @SuppressWarnings("rawtypes") ArrayList scores) {
		this.activity = activity;
		this.scores = scores;
	}
	
	@Override
	public int getCount() {
		return scores.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Display the information as defined in the highscore_gridview_item layout.
	 */
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		if (view == null) {
			// Runs only for a fresh row; a recycled view already has its holder in its tag.
			view = inflater.inflate(R.layout.highscore_gridview_item, null);	
			viewHolder = new ScoreViewHolder(this);
			viewHolder.setScoreText((TextView) view.findViewById(R.id.txtScore));
			viewHolder.setTimesText((TextView) view.findViewById(R.id.txtTimes));
			
			view.setTag(viewHolder);
		}
		
		// Read back from the tag on every call, so new and recycled rows take the same path below.
		viewHolder = (ScoreViewHolder) view.getTag();
		// The top score is orange; a recycled row takes back the plain colour of its times label.
		if (position == 0) {
			viewHolder.scoreText.setTextColor(activity.getResources().getColor(R.color.orange));
		} else {
			viewHolder.scoreText.setTextColor(viewHolder.timesText.getTextColors());
		}
		viewHolder.scoreText.setText(((ScoreEntry) scores.get(position)).getKey());
		// getCount returns a String, so this uses the CharSequence overload of setText rather than
		// the resource-id one.
		viewHolder.timesText.setText(((ScoreEntry) scores.get(position)).getCount());
		
		return view;
	}

}
