package com.tencent.android.tpush;

// Plain stand-in for the XG push service's text message: its content.

public class XGPushTextMessage {
    private final String content;

    XGPushTextMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
