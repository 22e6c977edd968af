/*
 * Drives a pushed test through AnswerActivity one question at a time. It checks the shown
 * question, the score and the summary, and what the app sent to the stub server in testAnswers and
 * on the push record. Screens are compared through d.screen() as "id: text" lines. failThenMakeUp
 * marks pushes 502 and 503 learnt before starting. makeUpBlockedByMissedCourses leaves them
 * unlearnt, and the make-up is then refused.
 */
package com.pelrorio.youtu.me;

import com.google.gson.JsonObject;
import com.pelrorio.youtu.AppTestBase;
import com.pelrorio.youtu.main.activity.MainActivity;
import com.pelrorio.youtu.me.activity.AnswerActivity;
import com.pelrorio.youtu.selectcourse.activity.ClassCourseActivity;

import org.junit.Test;

import stubdevice.Device;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The test of a pushed test course (push 504 of user 1001: a single and a multiple choice question, 50 points each). */
public class ExamTest extends AppTestBase {

    /** The classroom tab of user 1001, then a tap on the test card. */
    private Device openTest() {
        Device d = startLoggedIn("1001");
        // MainActivity may not be current right after start, so the clock advances 500 ms up to
        // ten times, 5 s at most, before the card is tapped.
        for (int i = 0; i < 10 && !(d.current() instanceof MainActivity); i++) d.advance(500);
        d.tap("基础护理学测试");
        return d;
    }

    /** Chooses the options of the shown question and confirms "下一题". */
    private void answer(Device d, String... options) {
        for (String o : options) d.tap(o);
        d.tap("下一题");
        d.tap("确定");
    }

    private JsonObject push() {
        return StubServer.store().find("pushes", "pushID", "504");
    }

    @Test
    public void passAndBackToClassroom() {
        Device d = openTest();
        String s = d.screen();
        assertTrue(s, s.contains("tv_type: 单选") && s.contains("tv_schedule: 进度 : 1/2") && s.contains("成人正常腋下体温范围是？"));
        // The next button stays disabled until an option is chosen.
        assertTrue(!d.find("tv_next").isClickable());
        d.tap("36.0～37.0℃");
        assertTrue(d.find("tv_next").isClickable());
        d.tap("下一题");
        d.tap("确定");
        s = d.screen();
        assertTrue(s, s.contains("tv_type: 多选") && s.contains("tv_schedule: 进度 : 2/2"));
        answer(d, "操作前洗手戴口罩", "无菌物品与非无菌物品分开放置");
        s = d.screen();
        // Two correct answers at 50 points each give 100. The start and end times shown must match
        // those on the stored push.
        assertTrue(s, s.contains("tv_test_score: 100") && s.contains("tev_kedui: 2") && s.contains("tev_ketoll: 2")
                && s.contains("tev_kename: 基础护理学测试") && s.contains("tev_kestartime: " + push().get("startTime").getAsString())
                && s.contains("tev_kestoptime: " + push().get("endTime").getAsString()));
        // A pass offers no make-up button.
        assertNull(d.find("补考"));
        // The app's own comparison went with each answer.
        assertEquals("[{\"pushID\":\"504\",\"tqID\":\"1041\",\"answer\":\"B;\",\"isCorrect\":\"1\",\"isBuKao\":\"0\"},"
                + "{\"pushID\":\"504\",\"tqID\":\"1042\",\"answer\":\"A;B;\",\"isCorrect\":\"1\",\"isBuKao\":\"0\"}]",
                StubServer.store().list("testAnswers").toString());

        // The reference is kept before going back, because afterwards the current activity is
        // MainActivity and the result has to be read from the finished AnswerActivity.
        AnswerActivity answerActivity = (AnswerActivity) d.current();
        d.tap("rl_back_button");
        assertEquals("504", shadowOf(answerActivity).getResultIntent().getStringExtra("pushId"));
        // The advance lets the classroom tab reload the card before the screen is read.
        d.advance(500);
        s = d.screen();
        // The classroom tab refreshed the card: the user now counts among those who took the test.
        assertTrue(s, d.current() instanceof MainActivity && s.contains("tv_join_num: 1"));
    }

    @Test
    public void failThenMakeUp() {
        // Marking 502 and 503 learnt in the store is the difference from
        // makeUpBlockedByMissedCourses, where those two unlearnt pushes block the make-up.
        for (String id : new String[]{"502", "503"}) StubServer.store().find("pushes", "pushID", id).addProperty("learnStatus", "1");
        Device d = openTest();
        // A wrong single choice and an incomplete multiple choice score 0.
        answer(d, "35.0～36.0℃");
        answer(d, "操作前洗手戴口罩");
        String s = d.screen();
        assertTrue(s, s.contains("tv_test_score: 0") && s.contains("您有一次补考的机会"));
        d.tap("补考");
        s = d.screen();
        // The make-up restarts at question 1 with its options shown again.
        assertTrue(s, s.contains("tv_schedule: 进度 : 1/2") && s.contains("tv_option: 36.0～37.0℃"));
        // A correct single choice and a still incomplete multiple choice score 50, which is shown
        // as a failed make-up. The store then keeps testScore 50 and isBuKao 1.
        answer(d, "36.0～37.0℃");
        answer(d, "操作前洗手戴口罩");
        s = d.screen();
        assertTrue(s, s.contains("tv_test_score: 补考不合格") && s.contains("tev_kedui: 1"));
        assertNull(d.find("tv_next"));
        assertEquals("50", push().get("testScore").getAsString());
        assertEquals("1", push().get("isBuKao").getAsString());
    }

    @Test
    public void makeUpBlockedByMissedCourses() {
        Device d = openTest();
        answer(d, "35.0～36.0℃");
        answer(d, "操作前洗手戴口罩");
        d.tap("补考");
        // Left unlearnt, pushes 502 and 503 are the two missed courses the dialog counts.
        assertTrue(d.screen().contains("您漏学了2微课"));
        d.tap("补学");
        assertTrue(d.current() instanceof ClassCourseActivity);
        // The remedy opens the course list with toTab set to "3".
        assertEquals("3", d.current().getIntent().getStringExtra("toTab"));
        // No make-up was taken, so isBuKao stays 0.
        assertEquals("0", push().get("isBuKao").getAsString());
    }
}
