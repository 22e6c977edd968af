/*
 * Credits screen view contract: a BaseView that also accepts its data through initPtr.
 */
package com.pelrorio.youtu.userscore.view;

import com.pelrorio.youtu.common.mvp.BaseView;

public interface CreditsView<DATA> extends BaseView<DATA> {
    void initPtr(DATA dat);
}
