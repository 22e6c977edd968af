package com.pelrorio.youtu.classroom;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.pelrorio.youtu.AppTestBase;
import com.pelrorio.youtu.classroom.activity.CuorseDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubdevice.Device;
import stubserver.StubServer;

public class CourseDetailsTest extends AppTestBase {

    void send(Device d) {
        ((EditText) d.find("et_pinglun")).onEditorAction(EditorInfo.IME_ACTION_SEND);
        d.settle();
    }

    void scroll(Device d) {
        ((android.support.v7.widget.RecyclerView) d.find("recyclerView_cuorse")).scrollBy(0, 400);
        d.advance(100);
    }

    @Test
    public void scratch() {
        Device d = startLoggedIn("1001");
        for (int i = 0; i < 10 && !d.current().getClass().getSimpleName().equals("MainActivity"); i++) d.advance(1000);
        System.out.println(d.screen());
        System.out.println("find card: " + d.find("无菌技术操作"));
        d.launch(new Intent(RuntimeEnvironment.getApplication(), CuorseDetailsActivity.class).putExtra("pushId", "501").putExtra("learn", "1"), 1317);
        d.advance(1000);
        System.out.println(d.screen());
        d.tap("ll_classdetails_comment_cuorse");
        send(d);
        System.out.println(d.screen());
        d.type("et_pinglun", "新的评论");
        send(d);
        d.advance(1000);
        System.out.println(d.screen());
        scroll(d);
        System.out.println(d.screen());
        d.tap("同意，血压那部分尤其有用。");
        System.out.println(d.screen());
        d.type("et_pinglun", "谢谢回复");
        send(d);
        d.advance(1000);
        System.out.println(d.screen());
        scroll(d);
        d.tap("新的评论");
        System.out.println(d.screen());
        d.tap("确定");
        d.advance(1000);
        System.out.println(d.screen());
        d.tap("ll_classdetails_like_cuorse");
        d.tap("ll_classdetails_collect_cuorse");
        System.out.println(d.screen());
        System.out.println(StubServer.store().data().get("likes") + " " + StubServer.store().data().get("favorites") + " " + StubServer.store().data().get("notices"));
        android.app.Activity a = d.current();
        d.back();
        System.out.println(d.screen());
        Intent r = Shadows.shadowOf(a).getResultIntent();
        System.out.println(Shadows.shadowOf(a).getResultCode() + " " + (r == null ? null : r.getExtras()));
    }
}
