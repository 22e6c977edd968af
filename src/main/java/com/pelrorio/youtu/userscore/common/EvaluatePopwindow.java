/*
 * A PopupWindow subclass that adds no fields or behavior of its own.
 */
package com.pelrorio.youtu.userscore.common;

import android.widget.PopupWindow;

public class EvaluatePopwindow extends PopupWindow {
}
