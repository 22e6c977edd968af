package com.pelrorio.youtu.common.util;

import android.content.Context;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DataUtil {

    /**
     * Request protocol: a request's parameters go as paramData = Base64 (no line breaks) of
     * AES/ECB/PKCS5Padding over their UTF-8 JSON text, with this 128-bit key; the server decrypts it.
     */
    private static final String AES_KEY = "YoutuParamKey016";

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    /**
     * Any failure becomes an unchecked IllegalStateException, so callers need no try block.
     */
    public static String aesencrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes("UTF-8"), "AES"));
            return Base64.encodeToString(cipher.doFinal(content.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** A Chinese ID card number: 15 digits, or 17 digits and a check character (digit or X). */
    public static boolean isIDCard(String idCard) {
        // Null throws NullPointerException; 15-digit numbers pass without a check character.
        if (!idCard.matches("\\d{15}|\\d{17}[\\dXx]")) return false;
        if (idCard.length() == 15) return true;
        int sum = 0;
        // Example: a weighted sum of 35 gives 35 % 11 = 2, so the last character must be X.
        for (int i = 0; i < 17; i++) sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }

    /** A Chinese mobile number: 11 digits starting with 13-19. */
    public static boolean isMobileNO(String mobile) {
        return mobile.matches("1[3-9]\\d{9}");
    }

    /** Cuts a title to at most length characters, marking the cut with "...". */
    public static String subStr(String str, int length) {
        if (str == null || str.length() <= length) return str;
        // The result can be longer than length: subStr("abcdef", 3) gives "abc...".
        return str.substring(0, length) + "...";
    }

    public static int dip2px(Context context, double dpValue) {
        // Rounds to nearest for non-negative values: 9 dp at density 1.5 is 13.5 px, giving 14.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
