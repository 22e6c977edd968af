package com.bigkoo.alertview;

// Replacement of Android-AlertView's OnItemClickListener for the members the app calls.

public interface OnItemClickListener {
    /**
     * o is the AlertView; position is AlertView.CANCELPOSITION (-1) for cancel, then 0, 1, ... for
     * the destructive buttons followed by the other buttons.
     */
    void onItemClick(Object o, int position);
}
