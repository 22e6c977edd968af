package com.pelrorio.youtu.userscore;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.pelrorio.youtu.AppTestBase;
import com.pelrorio.youtu.common.web.WebActivity;
import com.pelrorio.youtu.main.activity.MainActivity;
import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.userscore.common.RatingBar;
import com.pelrorio.youtu.userscore.datasource.CreditsDataSource;

import org.junit.Test;

import java.util.concurrent.FutureTask;

import stubdevice.Device;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The "成绩" tab: scores per class and big course, rating a big course, the credits page. */
public class CreditsTest extends AppTestBase {

    private Device openCredits(String userID) {
        Device d = startLoggedIn(userID);
        for (int i = 0; i < 10 && !(d.current() instanceof MainActivity); i++) d.advance(500);
        d.tap("成绩");
        d.advance(1500);
        return d;
    }

    @Test
    public void firstLoadShowsHeaderAndScores() throws Exception {
        Device d = openCredits("1001");
        String s = d.screen();
        assertTrue(s, s.contains("tv_credits_name_subject: 李明 | 内科\n  tv_credits_school: 宁教市第一医院\n"
                + "  tv_classTitle: 2024春季护理继续教育一班\n  tv_isDaBiao: 未达标\n  tv_dabiao1: 应当达到20学分，现已获得\n  tv_dabiao2: 10\n"
                + "  tv_dabiao3: 学分\n  tv_title: 基础护理学\n  tv_studyTime: 学时：\n  tv_studyTime_data: 8\n  tv_studyScore: 成绩：\n"
                + "  tv_studyScore_data: 暂无\n  tv_title: 护理伦理\n  tv_studyTime: 学时：\n  tv_studyTime_data: 暂无\n"));
        assertTrue(s, s.contains("tv_classTitle: 2024秋季急救技能培训班\n  tv_isDaBiao: 未达标\n  tv_dabiao1: 应当达到16学分，现已获得\n  tv_dabiao2: 8\n"));
        // The source's answer (taken on a worker thread, as the list controller does) already holds the classes.
        final CreditsDataSource source = new CreditsDataSource((FragmentActivity) d.current());
        FutureTask<Integer> classes = new FutureTask<>(() -> source.refresh().getClassList().size());
        new Thread(classes).start();
        waitUntil(classes::isDone);
        assertEquals(2, (int) classes.get());
    }

    @Test
    public void rateAnExaminedBigCourse() {
        // User 1001 finished the test of 基础护理学 with 80 points.
        StubServer.store().find("pushes", "pushID", "504").addProperty("testStatus", "1");
        StubServer.store().find("pushes", "pushID", "504").addProperty("testScore", "80");
        Device d = openCredits("1001");
        String s = d.screen();
        assertTrue(s, s.contains("tv_isDaBiao: 达标\n  tv_dabiao1: 应当达到20学分，现已获得\n  tv_dabiao2: 20\n")
                && s.contains("tv_studyTime_data: 8\n  tv_studyScore: 成绩：\n  tv_studyScore_data: 80\n  tv_toEvaluate: 去评价\n"));
        d.tap("去评价");
        assertTrue(d.screen().contains("请对 《基础护理学》进行评价"));
        // Without a star the grey submit does nothing.
        View submit = d.find("btn_submit");
        d.tap("btn_submit");
        assertTrue(d.screen().contains("请对 《基础护理学》进行评价"));
        assertEquals(submit.getResources().getColor(R.color.word_color_gray), ((ColorDrawable) submit.getBackground()).getColor());
        d.tap("rb_evaluate", 0.7f); // the fourth of five stars
        assertEquals(submit.getResources().getColor(R.color.app_color_green), ((ColorDrawable) submit.getBackground()).getColor());
        d.tap("btn_submit");
        assertTrue(d.screen().contains("toast: 评论成功！"));
        d.advance(1000);
        s = d.screen();
        assertTrue(s, s.contains("tv_studyScore_data: 80\n  tv_studyEvaluate: 评价：\n") && !s.contains("去评价"));
        assertEquals(4f, ((RatingBar) d.find("rb_evaluate")).getRating(), 0f);
        assertEquals("4.0", StubServer.store().find("selections", "userID", "1001").get("assessScore").getAsString());
    }

    @Test
    public void creditsPageOpensTheWebPage() {
        Device d = openCredits("1001");
        d.tap("学分认定");
        assertTrue(d.current() instanceof WebActivity);
        assertEquals(d.current().getString(R.string.xuefen_url), d.current().getIntent().getStringExtra("url"));
        assertTrue(d.screen().contains("学分认定"));
    }
}
