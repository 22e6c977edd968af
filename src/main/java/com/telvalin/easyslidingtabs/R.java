package com.telvalin.easyslidingtabs;

public final class R {
    public static final class attr {
        /**
         * <p>Must be a color value, in the format of <code>#<i>rgb</i></code>,
         * <code>#<i>argb</i></code>,
         * <code>#<i>rrggbb</i></code>, or <code>#<i>aarrggbb</i></code>.
         */
        public static final int easyDividerColor = 0x7f0100d0;
        /**
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as <code>"14.5sp"</code>.
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size),
         * in (inches), and mm (millimeters).
         */
        public static final int easyDividerPadding = 0x7f0100d3;
        /**
         * <p>Must be a color value, in the format of <code>#<i>rgb</i></code>,
         * <code>#<i>argb</i></code>,
         * <code>#<i>rrggbb</i></code>, or <code>#<i>aarrggbb</i></code>.
         */
        public static final int easyIndicatorColor = 0x7f0100cc;
        /**
         * <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
         * or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         */
        public static final int easyIndicatorDrawable = 0x7f0100d9;
        /**
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as <code>"14.5sp"</code>.
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size),
         * in (inches), and mm (millimeters).
         */
        public static final int easyIndicatorHeight = 0x7f0100d1;
        /**
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as <code>"14.5sp"</code>.
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size),
         * in (inches), and mm (millimeters).
         */
        public static final int easyScrollOffset = 0x7f0100d6;
        /**
         * <p>Must be a color value, in the format of <code>#<i>rgb</i></code>,
         * <code>#<i>argb</i></code>,
         * <code>#<i>rrggbb</i></code>, or <code>#<i>aarrggbb</i></code>.
         */
        public static final int easySelectedTagTextColor = 0x7f0100cf;
        /**
         * <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
         */
        public static final int easyShouldExpand = 0x7f0100d7;
        /**
         * <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
         * or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         */
        public static final int easyTabBackground = 0x7f0100d5;
        /**
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as <code>"14.5sp"</code>.
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size),
         * in (inches), and mm (millimeters).
         */
        public static final int easyTabPaddingLeftRight = 0x7f0100d4;
        /**
         * <p>Must be a color value, in the format of <code>#<i>rgb</i></code>,
         * <code>#<i>argb</i></code>,
         * <code>#<i>rrggbb</i></code>, or <code>#<i>aarrggbb</i></code>.
         */
        public static final int easyTabTextColor = 0x7f0100ce;
        /**
         * <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
         */
        public static final int easyTextAllCaps = 0x7f0100d8;
        /**
         * <p>Must be a color value, in the format of <code>#<i>rgb</i></code>,
         * <code>#<i>argb</i></code>,
         * <code>#<i>rrggbb</i></code>, or <code>#<i>aarrggbb</i></code>.
         */
        public static final int easyUnderlineColor = 0x7f0100cd;
        /**
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as <code>"14.5sp"</code>.
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size),
         * in (inches), and mm (millimeters).
         */
        public static final int easyUnderlineHeight = 0x7f0100d2;
    }

    public static final class color {
        /**
         * Background color for touch indication
         * <p>Must be a color value, in the format of <code>#<i>rgb</i></code>,
         * <code>#<i>argb</i></code>,
         * <code>#<i>rrggbb</i></code>, or <code>#<i>aarrggbb</i></code>.
         */
        public static final int bg_easy_sliding_tabs_pressed = 0x7f0b0013;
    }

    public static final class drawable {
        public static final int bg_easy_sliding_tabs = 0x7f02005c;
    }

    public static final class string {
        /**
         * The name of this app
         * <p>Must be a string using default formatting where HTML-like markup is interpreted.
         */
        public static final int app_name = 0x7f06001b;
    }

    public static final class styleable {
        /**
         * Attributes of the EasySlidingTabs styleable.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #EasySlidingTabs_easyDividerColor com.telvalin.easyslidingtabs:easyDividerColor}</code></td><td> The color to use for divider between tabs</td></tr>
         * <tr><td><code>{@link #EasySlidingTabs_easyDividerPadding com.telvalin.easyslidingtabs:easyDividerPadding}</code></td><td> The padding to use for divider between tabs</td></tr>
         * <tr><td><code>{@link #EasySlidingTabs_easyIndicatorColor com.telvalin.easyslidingtabs:easyIndicatorColor}</code></td><td> The color to use for indicator underneath the tabs</td></tr>
         * <tr><td><code>{@link #EasySlidingTabs_easyIndicatorDrawable com.telvalin.easyslidingtabs:easyIndicatorDrawable}</code></td><td>The drawable to use for indicator underneath the tabs</td></tr>
         * <tr><td><code>{@link #EasySlidingTabs_easyIndicatorHeight com.telvalin.easyslidingtabs:easyIndicatorHeight}</code></td><td> The height to use for indicator underneath the tabs</td></tr>
         * <tr><td><code>{@link #EasySlidingTabs_easyScrollOffset com.telvalin.easyslidingtabs:easyScrollOffset}</code></td><td> The space between wall and first tab layout</td></tr>
         * <tr><td><code>{@link #EasySlidingTabs_easySelectedTagTextColor com.telvalin.easyslidingtabs:easySelectedTagTextColor}</code></td><td> The color to use for selected tag's text</td></tr>
         * <tr><td><code>{@link #EasySlidingTabs_easyShouldExpand com.telvalin.easyslidingtabs:easyShouldExpand}</code></td><td> The shouldExpand to set to layout params programming</td></tr>
         * <tr><td><code>{@link #EasySlidingTabs_easyTabBackground com.telvalin.easyslidingtabs:easyTabBackground}</code></td><td>The drawable to use for background of tab buttons</td></tr>
         * <tr><td><code>{@link #EasySlidingTabs_easyTabPaddingLeftRight com.telvalin.easyslidingtabs:easyTabPaddingLeftRight}</code></td><td> The padding left and right to set to tab button</td></tr>
         * <tr><td><code>{@link #EasySlidingTabs_easyTabTextColor com.telvalin.easyslidingtabs:easyTabTextColor}</code></td><td> The color to use for tab's text</td></tr>
         * <tr><td><code>{@link #EasySlidingTabs_easyTextAllCaps com.telvalin.easyslidingtabs:easyTextAllCaps}</code></td><td> The allCaps text to set to tab</td></tr>
         * <tr><td><code>{@link #EasySlidingTabs_easyUnderlineColor com.telvalin.easyslidingtabs:easyUnderlineColor}</code></td><td> The color to use for underline under the tabs</td></tr>
         * <tr><td><code>{@link #EasySlidingTabs_easyUnderlineHeight com.telvalin.easyslidingtabs:easyUnderlineHeight}</code></td><td> The height to use for underline under the tabs</td></tr>
         * </table>
         * @see #EasySlidingTabs_easyDividerColor
         * @see #EasySlidingTabs_easyDividerPadding
         * @see #EasySlidingTabs_easyIndicatorColor
         * @see #EasySlidingTabs_easyIndicatorDrawable
         * @see #EasySlidingTabs_easyIndicatorHeight
         * @see #EasySlidingTabs_easyScrollOffset
         * @see #EasySlidingTabs_easySelectedTagTextColor
         * @see #EasySlidingTabs_easyShouldExpand
         * @see #EasySlidingTabs_easyTabBackground
         * @see #EasySlidingTabs_easyTabPaddingLeftRight
         * @see #EasySlidingTabs_easyTabTextColor
         * @see #EasySlidingTabs_easyTextAllCaps
         * @see #EasySlidingTabs_easyUnderlineColor
         * @see #EasySlidingTabs_easyUnderlineHeight
         */
        public static final int[] EasySlidingTabs = {
            0x7f0100cc, 0x7f0100cd, 0x7f0100ce, 0x7f0100cf,
            0x7f0100d0, 0x7f0100d1, 0x7f0100d2, 0x7f0100d3,
            0x7f0100d4, 0x7f0100d5, 0x7f0100d6, 0x7f0100d7,
            0x7f0100d8, 0x7f0100d9
        };
        /**
         * <p>This symbol is the offset where the {@link com.telvalin.easyslidingtabs.R.attr#easyDividerColor}
         * attribute's value can be found in the {@link #EasySlidingTabs} array.
         *
         * <p>Must be a color value, in the format of <code>#<i>rgb</i></code>,
         * <code>#<i>argb</i></code>,
         * <code>#<i>rrggbb</i></code>, or <code>#<i>aarrggbb</i></code>.
         * @attr description The color to use for divider between tabs
         * @see #EasySlidingTabs
         */
        public static final int EasySlidingTabs_easyDividerColor = 4;
        /**
         * <p>This symbol is the offset where the {@link com.telvalin.easyslidingtabs.R.attr#easyDividerPadding}
         * attribute's value can be found in the {@link #EasySlidingTabs} array.
         *
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as <code>"14.5sp"</code>.
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size),
         * in (inches), and mm (millimeters).
         * @attr description The padding to use for divider between tabs
         * @see #EasySlidingTabs
         */
        public static final int EasySlidingTabs_easyDividerPadding = 7;
        /**
         * <p>This symbol is the offset where the {@link com.telvalin.easyslidingtabs.R.attr#easyIndicatorColor}
         * attribute's value can be found in the {@link #EasySlidingTabs} array.
         *
         * <p>Must be a color value, in the format of <code>#<i>rgb</i></code>,
         * <code>#<i>argb</i></code>,
         * <code>#<i>rrggbb</i></code>, or <code>#<i>aarrggbb</i></code>.
         * @attr description The color to use for indicator underneath the tabs
         * @see #EasySlidingTabs
         */
        public static final int EasySlidingTabs_easyIndicatorColor = 0;
        /**
         * <p>This symbol is the offset where the {@link com.telvalin.easyslidingtabs.R.attr#easyIndicatorDrawable}
         * attribute's value can be found in the {@link #EasySlidingTabs} array.
         *
         * <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
         * or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         * @attr description The drawable to use for indicator underneath the tabs
         * @see #EasySlidingTabs
         */
        public static final int EasySlidingTabs_easyIndicatorDrawable = 13;
        /**
         * <p>This symbol is the offset where the {@link com.telvalin.easyslidingtabs.R.attr#easyIndicatorHeight}
         * attribute's value can be found in the {@link #EasySlidingTabs} array.
         *
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as <code>"14.5sp"</code>.
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size),
         * in (inches), and mm (millimeters).
         * @attr description The height to use for indicator underneath the tabs
         * @see #EasySlidingTabs
         */
        public static final int EasySlidingTabs_easyIndicatorHeight = 5;
        /**
         * <p>This symbol is the offset where the {@link com.telvalin.easyslidingtabs.R.attr#easyScrollOffset}
         * attribute's value can be found in the {@link #EasySlidingTabs} array.
         *
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as <code>"14.5sp"</code>.
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size),
         * in (inches), and mm (millimeters).
         * @attr description The space between wall and first tab layout
         * @see #EasySlidingTabs
         */
        public static final int EasySlidingTabs_easyScrollOffset = 10;
        /**
         * <p>This symbol is the offset where the {@link com.telvalin.easyslidingtabs.R.attr#easySelectedTagTextColor}
         * attribute's value can be found in the {@link #EasySlidingTabs} array.
         *
         * <p>Must be a color value, in the format of <code>#<i>rgb</i></code>,
         * <code>#<i>argb</i></code>,
         * <code>#<i>rrggbb</i></code>, or <code>#<i>aarrggbb</i></code>.
         * @attr description The color to use for selected tag's text
         * @see #EasySlidingTabs
         */
        public static final int EasySlidingTabs_easySelectedTagTextColor = 3;
        /**
         * <p>This symbol is the offset where the {@link com.telvalin.easyslidingtabs.R.attr#easyShouldExpand}
         * attribute's value can be found in the {@link #EasySlidingTabs} array.
         *
         * <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
         * @attr description The shouldExpand to set to layout params programming
         * @see #EasySlidingTabs
         */
        public static final int EasySlidingTabs_easyShouldExpand = 11;
        /**
         * <p>This symbol is the offset where the {@link com.telvalin.easyslidingtabs.R.attr#easyTabBackground}
         * attribute's value can be found in the {@link #EasySlidingTabs} array.
         *
         * <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
         * or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         * @attr description The drawable to use for background of tab buttons
         * @see #EasySlidingTabs
         */
        public static final int EasySlidingTabs_easyTabBackground = 9;
        /**
         * <p>This symbol is the offset where the {@link com.telvalin.easyslidingtabs.R.attr#easyTabPaddingLeftRight}
         * attribute's value can be found in the {@link #EasySlidingTabs} array.
         *
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as <code>"14.5sp"</code>.
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size),
         * in (inches), and mm (millimeters).
         * @attr description The padding left and right to set to tab button
         * @see #EasySlidingTabs
         */
        public static final int EasySlidingTabs_easyTabPaddingLeftRight = 8;
        /**
         * <p>This symbol is the offset where the {@link com.telvalin.easyslidingtabs.R.attr#easyTabTextColor}
         * attribute's value can be found in the {@link #EasySlidingTabs} array.
         *
         * <p>Must be a color value, in the format of <code>#<i>rgb</i></code>,
         * <code>#<i>argb</i></code>,
         * <code>#<i>rrggbb</i></code>, or <code>#<i>aarrggbb</i></code>.
         * @attr description The color to use for tab's text
         * @see #EasySlidingTabs
         */
        public static final int EasySlidingTabs_easyTabTextColor = 2;
        /**
         * <p>This symbol is the offset where the {@link com.telvalin.easyslidingtabs.R.attr#easyTextAllCaps}
         * attribute's value can be found in the {@link #EasySlidingTabs} array.
         *
         * <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
         * @attr description The allCaps text to set to tab
         * @see #EasySlidingTabs
         */
        public static final int EasySlidingTabs_easyTextAllCaps = 12;
        /**
         * <p>This symbol is the offset where the {@link com.telvalin.easyslidingtabs.R.attr#easyUnderlineColor}
         * attribute's value can be found in the {@link #EasySlidingTabs} array.
         *
         * <p>Must be a color value, in the format of <code>#<i>rgb</i></code>,
         * <code>#<i>argb</i></code>,
         * <code>#<i>rrggbb</i></code>, or <code>#<i>aarrggbb</i></code>.
         * @attr description The color to use for underline under the tabs
         * @see #EasySlidingTabs
         */
        public static final int EasySlidingTabs_easyUnderlineColor = 1;
        /**
         * <p>This symbol is the offset where the {@link com.telvalin.easyslidingtabs.R.attr#easyUnderlineHeight}
         * attribute's value can be found in the {@link #EasySlidingTabs} array.
         *
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as <code>"14.5sp"</code>.
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size),
         * in (inches), and mm (millimeters).
         * @attr description The height to use for underline under the tabs
         * @see #EasySlidingTabs
         */
        public static final int EasySlidingTabs_easyUnderlineHeight = 6;
    }
}
