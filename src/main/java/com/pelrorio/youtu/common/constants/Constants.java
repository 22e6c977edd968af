/*
 * Holds string codes for lesson types, the "1" flag used for studied, commented, liked and
 * required lessons, and the Chinese labels shown for each type.
 */
package com.pelrorio.youtu.common.constants;

public class Constants {
    //课程类型
    public static String LESSON_TYPE_ARTICLE = "1";
    public static String LESSON_TYPE_ARTICLE_DISPLAY = "文章";
    /**
     * The type codes do not follow the order listed here: article is 1, cartoon is 2 and video is
     * 3.
     */
    public static String LESSON_TYPE_VIDEO = "3";
    public static String LESSON_TYPE_VIDEO_DISPLAY = "视频";
    public static String LESSON_TYPE_CARTOON = "2";
    public static String LESSON_TYPE_CARTOON_DISPLAY = "漫画";
    public static String LESSON_TYPE_TEST_DISPLAY = "考试";

    //是否学习标识
    public static String LESSON_IS_STUDY = "1";

    //是否评论
    public static String LESSON_IS_COMMENT = "1";

    //是否点赞
    public static String LESSON_IS_AGREE = "1";

    //是否是必修标识
    public static String LESSON_IS_MUST_STUDY = "1";
}
