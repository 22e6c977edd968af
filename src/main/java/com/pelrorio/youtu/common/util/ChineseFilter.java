/*
 * Input filter that strips characters in the range U+4E00 to U+9FA5 from each typed or pasted
 * span.
 */
package com.pelrorio.youtu.common.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 禁止输入中文: drops Chinese characters from the typed text.
 */
public class ChineseFilter implements InputFilter {

    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        String output = CHINESE.matcher(input).replaceAll("");
        // null keeps the span as typed; otherwise "ab中c" is replaced by "abc".
        return input.equals(output) ? null : output;
    }
}
