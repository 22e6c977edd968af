package io.vov.vitamio.widget;

// Plain stand-in for the Vitamio MediaController: the app hides it and drives playback itself, so it
// is an empty frame that only remembers the view it is anchored to.

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MediaController extends FrameLayout {
    private View anchor;

    public MediaController(Context context) {
        super(context);
    }

    public void setAnchorView(View view) {
        anchor = view;
    }
}
