// Replacement of the list controller library (com.shizhefei.mvc, MVCHelper) for the members this app calls.
package com.shizhefei.mvc;

import android.content.Context;
import android.view.View;

/** Makes the views MVCHelper shows in place of its list: loading, failed (tapped to retry) and empty. */
public interface ILoadViewFactory {
    View madeLoadingView(Context context);

    View madeFailView(Context context);

    View madeEmptyView(Context context);
}
