/*
 * Maps the configured version type name to the code string for that app variant.
 */
package com.pelrorio.youtu.common;

import com.pelrorio.youtu.VersonSetting;

/**
 * 类说明: 版本设置类
 */
public class VersionCtrl {

    /**
     * 获得版本类型
     *
     * @return 版本类型
     */
    public static String getype() {
        String versionType = VersonSetting.versionType;
        // equals is called on the literal, so a null versionType passes all four checks and
        // returns an empty string, the same as any unknown name.
        if ("youdo".equals(versionType)) {
            return "2";
        } else if ("ningjiao".equals(versionType)) {
            return "0";
        } else if ("nurse".equals(versionType)) {
            return "1";
        } else if ("shiganxun".equals(versionType)) {
            return "3";
        } else {
            return "";
        }
    }
}
