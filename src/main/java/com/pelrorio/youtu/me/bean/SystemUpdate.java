package com.pelrorio.youtu.me.bean;

/**
 * The newest app version from the server's "systemVerson" JSON.
 */
public class SystemUpdate {

    //版本号, compared with the app's versionCode
    private String versionInt;
    //安装包下载地址
    private String updateUrl;

    /**
     * A string; parse it to a number before comparing with versionCode.
     */
    public String getVersionInt() {
        return versionInt;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }
}
