package com.dornetro.ballsmustfall.androidfrontend;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of each individual level tile that is shown in the Level Selection grid.
 */
class LevelItemHolder {
    /**
     * Stored as the tag of each inflated tile, so a recycled tile reuses these views without
     * looking them up again.
     */
    public ImageView preview;
    public TextView title;
    public TextView bestText;
    public ImageView medal;
}
