package com.tencent.android.tpush;

// Plain stand-in for the XG push service's (com.tencent.android.tpush) operation callback.

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
