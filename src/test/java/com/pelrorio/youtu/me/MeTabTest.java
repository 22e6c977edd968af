/*
 * Tests of the "我的" tab and its score screen. The first test reads the user's header fields, then
 * opens every entry screen and comes back. entries pairs each tap target with the activity class
 * it must open. In every round the back label must read "我的", and MainActivity must be current
 * again with the header still filled. The score test marks class 1 as over in the store before
 * start. It then checks the totals, the per-class list and the rules link.
 */
package com.pelrorio.youtu.me;

import com.pelrorio.youtu.AppTestBase;
import com.pelrorio.youtu.common.web.WebActivity;
import com.pelrorio.youtu.main.activity.MainActivity;
import com.pelrorio.youtu.me.activity.CollectionLessonActivity;
import com.pelrorio.youtu.me.activity.CommentMessageActivity;
import com.pelrorio.youtu.me.activity.LearntLessonActivity;
import com.pelrorio.youtu.me.activity.MessageActivity;
import com.pelrorio.youtu.me.activity.NoLearnLessonActvity;
import com.pelrorio.youtu.me.activity.ScoreActivity;
import com.pelrorio.youtu.me.activity.SettingActivity;
import com.pelrorio.youtu.me.activity.SystemMessageActivity;
import com.pelrorio.youtu.ningjiao.R;

import org.junit.Test;

import stubdevice.Device;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The "我的" tab and the score screen it opens. */
public class MeTabTest extends AppTestBase {

    @Test
    public void tabShowsHeaderAndOpensEachEntry() {
        Device d = startLoggedIn("1001");
        d.tap("line_main_me");
        assertEquals("李明", text(d, "tv_my_name"));
        assertEquals("内科", text(d, "tv_my_subject"));
        assertEquals("宁教市第一医院", text(d, "tv_my_company"));
        // Covers eight entries, from messages to settings, in the order they are tapped.
        Object[][] entries = {{"ly_my_message", MessageActivity.class}, {"ly_my_system_message", SystemMessageActivity.class},
                {"ly_my_comment_message", CommentMessageActivity.class}, {"ly_my_score", ScoreActivity.class},
                {"ly_my_learnt", LearntLessonActivity.class}, {"ly_my_nolearn", NoLearnLessonActvity.class},
                {"ly_my_collection", CollectionLessonActivity.class}, {"ly_my_setting", SettingActivity.class}};
        for (Object[] e : entries) {
            d.tap((String) e[0]);
            assertEquals(e[1], d.current().getClass());
            assertEquals("我的", text(d, "tv_top_back_button"));
            d.tap("rl_back_button");
            assertTrue(d.current() instanceof MainActivity);
            // The header is checked again after each return, so coming back must not blank it.
            assertEquals("李明", text(d, "tv_my_name"));
        }
    }

    @Test
    public void scoreShowsTotalsAndClassListsAndOpensRules() {
        // Class 1 is over: its points count as a finished class's.
        StubServer.store().find("classes", "classID", "1").addProperty("isClassOver", "1");
        Device d = startLoggedIn("1001");
        d.tap("line_main_me");
        d.tap("ly_my_score");
        // Seed: one learnt course (2 points) and one comment (1 point) in class 1, nothing in class 2.
        assertEquals("3", text(d, "tv_score_history"));
        // The two counts, one learnt course and one comment, are the seeded items behind the 3
        // points.
        assertEquals("1", text(d, "tv_studycount"));
        assertEquals("1", text(d, "tv_discusscount"));
        assertEquals("3", text(d, "tv_learnt_score"));
        assertEquals("0", text(d, "tv_study_score"));
        String shown = d.screen();
        // screen() prints a row's child views indented two spaces under the class name. This check
        // therefore ties a total of 0 and its label to class 2.
        assertTrue(shown, shown.contains("2024秋季急救技能培训班\n  tv_score_class_total: 0\n  已学班级积分"));
        assertTrue(shown, shown.contains("2024春季护理继续教育一班\n  tv_score_class_total: 3"));

        d.tap("积分规则");
        assertTrue(d.current() instanceof WebActivity);
        // The expected URL comes from the string resource, so the test tracks any change to that
        // resource.
        assertEquals(d.current().getString(R.string.score_role_url), d.current().getIntent().getStringExtra("url"));
        assertEquals("积分规则", text(d, "tv_title"));
        d.tap("rl_back_button");
        // Back from the rules page returns to the score screen, not to the tab.
        assertTrue(d.current() instanceof ScoreActivity);
    }
}
