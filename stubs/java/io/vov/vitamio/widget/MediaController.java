package io.vov.vitamio.widget;

// Plain stand-in for the Vitamio MediaController: the app hides it and drives playback itself, so it
// is an empty frame.

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MediaController extends FrameLayout {
    public MediaController(Context context) {
        super(context);
    }

    /**
     * Ignored here; Vitamio's controller shows itself over the anchor view.
     */
    public void setAnchorView(View view) {
    }
}
