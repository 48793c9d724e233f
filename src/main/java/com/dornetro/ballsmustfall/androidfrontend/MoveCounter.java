/*
 * Draws a horizontal bar split into bronzeLimit equal cells. The filled length stands for the
 * moves still left before the bronze limit. From left to right it is coloured bronze, silver and
 * gold, by the band each cell falls in, and an outline is drawn over every cell. Each setter
 * stores its value and calls invalidate, so onDraw runs again with the new numbers.
 */
package com.dornetro.ballsmustfall.androidfrontend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.dornetro.ballsmustfall.R;

/**
 * Provides a visual indication of how many moves the player has taken relative to the move limits required to get
 * each medal.
 *
 */
public class MoveCounter extends View {

    private int bronzeLimit = 9;
    private int silverLimit = 6;
    private int goldLimit = 3;
    private int movesTaken = 1;
    private Paint paint = new Paint();
    private Rect rect = new Rect();
    private Drawable bronzeDrawable;
    private Drawable silverDrawable;
    private Drawable goldDrawable;

    public MoveCounter(Context context) {
        this(context, null, 0);
    }

    public MoveCounter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoveCounter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setStyle(Paint.Style.STROKE);
        bronzeDrawable = context.getResources().getDrawable(R.drawable.bronze_gradient);
        silverDrawable = context.getResources().getDrawable(R.drawable.silver_gradient);
        goldDrawable = context.getResources().getDrawable(R.drawable.gold_gradient);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // One pixel is taken off the width and height so the right and bottom outline strokes stay
        // inside the view.
        int height = getHeight() - 1;
        int width = getWidth() - 1;
        float divs = width / (float)bronzeLimit;

        rect.top = 0;
        rect.bottom = height;
        rect.left = 0;
        // Example with the defaults and a width of 91: divs is 90/9 = 10. Bronze ends at min(3,
        // 8)*10 = 30, silver at min(6, 8)*10 = 60 and gold at min(9, 8)*10 = 80, leaving one empty
        // cell for the one move taken.
        rect.right = (int)(Math.min(bronzeLimit - silverLimit, bronzeLimit - movesTaken) * divs);
        // A band is drawn only when it has a positive width. For example, with 7 moves taken
        // bronze ends at 20, and silver and gold, which both start at 20, draw nothing.
        if (rect.right > rect.left) {
            bronzeDrawable.setBounds(rect);
            bronzeDrawable.draw(canvas);
        }

        rect.left = rect.right;
        rect.right = (int)(Math.min(bronzeLimit - goldLimit, bronzeLimit - movesTaken) * divs);
        if (rect.right > rect.left) {
            silverDrawable.setBounds(rect);
            silverDrawable.draw(canvas);
        }

        rect.left = rect.right;
        rect.right = (int)(Math.min(bronzeLimit, bronzeLimit - movesTaken) * divs);
        if (rect.right > rect.left) {
            goldDrawable.setBounds(rect);
            goldDrawable.draw(canvas);
        }

        // Outlines are drawn after the fills, so every cell border shows on top of the coloured
        // bands.
        for (int i = 0; i < bronzeLimit; i++) {
            rect.left = (int)(i * divs);
            rect.right = (int)((i + 1) * divs);
            canvas.drawRect(rect, paint);
        }
    }

    public void setBronze(int moves) {
        bronzeLimit = moves;
        invalidate();
    }

    public void setGold(int moves) {
        goldLimit = moves;
        invalidate();
    }

    public void setSilver(int moves) {
        silverLimit = moves;
        invalidate();
    }

    public void setTaken(int taken) {
        movesTaken = taken;
        invalidate();
    }
}
