package com.pelrorio.youtu.config;

/**
 * Build channel settings, set once by MyApplication at startup.
 */
public class AppConfig {

    private static AppConfig instance;

    //版本类型: nurse, youdo, shiganxun ...
    public String versonType;

    public static AppConfig getInstance() {
        // Made on first call and kept for the process; versonType stays null until set.
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    public void setVersonType(String versonType) {
        this.versonType = versonType;
    }
}
