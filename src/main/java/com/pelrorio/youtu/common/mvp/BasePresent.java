/*
 * Base of the presenters: subclasses receive each request's outcome through httpSuccess or
 * httpFailed, keyed by the request's what code, and report to the view given at construction.
 */
package com.pelrorio.youtu.common.mvp;

import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.common.widget.MyToast;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A presenter: takes a screen's network results and tells its view.
 */
public abstract class BasePresent {

    protected BaseView view;

    public BasePresent(BaseView view) {
        this.view = view;
    }

    public abstract void httpSuccess(int what, Object backData, List jsonArray, JSONObject jsonResult);

    public abstract void httpFailed(int whatWrong, int wrong, JSONObject error) throws JSONException;

    protected void showToast(String msg) {
        // Uses the application context, so a toast can show even after the screen has closed.
        MyToast.show(MyApplication.getInstance(), msg);
    }
}
