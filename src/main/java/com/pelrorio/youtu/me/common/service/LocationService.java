package com.pelrorio.youtu.me.common.service;

import android.content.Context;

/**
 * 定位服务: holds the application context; the app makes it at startup and asks nothing of it.
 */
public class LocationService {

    private Context context;

    /**
     * Keeps whatever Context it is given for its whole life.
     */
    public LocationService(Context context) {
        this.context = context;
    }
}
