/*
 * Holds the version-type string that MyApplication passes to AppConfig at startup.
 */
package com.pelrorio.youtu;

public class VersonSetting {

    //版本类型
	public static String versionType = "shiganxun";
}
