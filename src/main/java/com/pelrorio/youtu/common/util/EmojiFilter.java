package com.pelrorio.youtu.common.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 禁止输入表情: drops emoji (and their joiners and variation selectors) from the typed text.
 */
public class EmojiFilter implements InputFilter {

    /**
     * The \x{} escapes match whole code points, so an emoji's surrogate pair is removed together.
     * Symbols outside these ranges pass.
     */
    private static final Pattern EMOJI = Pattern.compile("[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}\\x{FE0F}\\x{200D}]");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        String output = EMOJI.matcher(input).replaceAll("");
        return input.equals(output) ? null : output;
    }
}
