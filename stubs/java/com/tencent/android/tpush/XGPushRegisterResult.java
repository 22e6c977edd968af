package com.tencent.android.tpush;

// Plain stand-in for the XG push service's registration result: the device token.

public class XGPushRegisterResult {
    private final String token;

    XGPushRegisterResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
