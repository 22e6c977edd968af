package com.bigkoo.alertview;

// Replacement of Android-AlertView's OnDismissListener for the members the app calls.

public interface OnDismissListener {
    void onDismiss(Object o);
}
