package com.pelrorio.youtu.common.mvp;

/**
 * A screen that a BasePresent reports to; DATA is what it shows.
 */
public interface BaseView<DATA> {
}
