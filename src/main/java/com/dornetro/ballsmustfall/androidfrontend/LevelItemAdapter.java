/*
 * Feeds a grid with one tile per level. Position p shows level p+1, with its preview image, or a
 * lock image while the level is unavailable, plus its title, best move count and medal.
 * setLevelData swaps in the count and progress and tells the grid to redraw. Each tile's child
 * views are looked up once and kept in a holder stored as the view's tag, so recycled views skip
 * those lookups. Unavailable levels are also reported as disabled, so the grid does not deliver
 * clicks for them.
 */
package com.dornetro.ballsmustfall.androidfrontend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dornetro.ballsmustfall.R;
import com.dornetro.ballsmustfall.jni.Progress;

/**
 * Creates a grid of level selection items for use in the Level Selection Activity.
 */
public class LevelItemAdapter extends BaseAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * The count starts at zero, so the grid shows no tiles until setLevelData supplies one. The
     * default Progress gives getView and isEnabled an object to query before that call.
     */
    private int levelCount = 0;
    private Progress progress = new Progress();

    public LevelItemAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setLevelData(int levelCount, Progress progress) {
        this.levelCount = levelCount;
        this.progress = progress;
        // Tells the attached grid to rebuild its tiles from the new count and progress.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return levelCount;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // If the convertView is not null we can reuse it, otherwise need to create a new one and get the view holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.view_level_item, parent, false);
            LevelItemHolder holder = new LevelItemHolder();
            holder.preview = convertView.findViewById(R.id.levelItemPreview);
            holder.title = convertView.findViewById(R.id.levelItemTitle);
            holder.title.setTypeface(PuzzleGameProxy.INSTANCE.getTypeface());
            holder.bestText = convertView.findViewById(R.id.levelItemBest);
            holder.bestText.setTypeface(PuzzleGameProxy.INSTANCE.getTypeface());
            holder.medal = convertView.findViewById(R.id.levelItemMedal);
            convertView.setTag(holder);
        }

        // Get the data for the item.
        int level = position + 1;
        LevelItemHolder holder = (LevelItemHolder) convertView.getTag();
        int best = progress.getBestMovesTaken(level);
        int resId = R.drawable.lock;
        if (progress.isLevelAvailable(level)) {
            // Level 7 formats to level_07, and that name is then looked up as a drawable at run
            // time.
            String levelName = String.format("level_%1$02d", level);
            resId = context.getResources().getIdentifier(levelName, "drawable", "com.dornetro.ballsmustfall");
        }
        holder.preview.setImageResource(resId);
        // best selects the plural form and also fills in the number. When best is 0 the text is
        // still built, but the next line hides it.
        holder.bestText.setText(context.getResources().getQuantityString(R.plurals.best, best, best));
        holder.bestText.setVisibility((best > 0)? View.VISIBLE : View.INVISIBLE);
        holder.title.setText(context.getString(R.string.level, level));
        // The medal enum's numeric value selects the drawable level of the medal image.
        holder.medal.setImageLevel(progress.getMedal(level).swigValue());
        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        return progress.isLevelAvailable(position + 1);
    }
}
