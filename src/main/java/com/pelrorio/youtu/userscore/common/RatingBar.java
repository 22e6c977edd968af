package com.pelrorio.youtu.userscore.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelrorio.youtu.ningjiao.R;

/**
 * A row of five stars. A tap or drag sets the stars when a listener is set; without one the bar
 * only shows the rating given by setStar.
 */
public class RatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;
    private float rating;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Each star is 24 dp in pixels. At density 2 that is 48 px, with a 12 px gap after each
        // star.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            LayoutParams params = new LayoutParams(size, size);
            params.rightMargin = size / 4;
            addView(star, params);
        }
        // Starts with every star off.
        setStar(0);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    public float getRating() {
        return rating;
    }

    /**
     * Shows the whole stars of the rating.
     */
    public void setStar(float rating) {
        this.rating = rating;
        // Star i is lit when i + 1 <= rating, so 3.5 lights three stars and 0 lights none.
        for (int i = 0; i < STAR_COUNT; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i + 1 <= rating ? R.mipmap.ic_star_on : R.mipmap.ic_star_off);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onRatingChangeListener == null) {
            // Without a listener the touch gets the default LinearLayout handling.
            return super.onTouchEvent(event);
        }
        // The star under the finger and all before it are set.
        int count = 0;
        // count is the number of stars whose left edge is at or before the finger. A touch left of
        // the first star gives 0; one past the last star's left edge gives 5.
        for (int i = 0; i < STAR_COUNT; i++) {
            if (event.getX() >= getChildAt(i).getLeft()) {
                count = i + 1;
            }
        }
        // The listener fires only when the count changes, so dragging within one star reports it
        // once.
        if (count != rating) {
            setStar(count);
            onRatingChangeListener.onRatingChange(count);
        }
        // Consuming every event, ACTION_DOWN included, keeps a drag's move events coming to this
        // view.
        return true;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
