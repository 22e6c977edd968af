package com.pelrorio.youtu.selectcourse;

import com.pelrorio.youtu.AppTestBase;
import org.junit.Test;
import stubdevice.Device;

public class ScratchW5Test extends AppTestBase {
    long t0 = System.currentTimeMillis();
    void p(Device d, String what) { System.out.println("### " + what + " @" + (System.currentTimeMillis() - t0) + "\n" + d.screen()); }
    @Test
    public void walk() {
        Device d = startLoggedIn("1001");
        p(d, "main");
        d.tap("lin_main_selectcourse");
        p(d, "tab");
        ((android.widget.ExpandableListView) d.find("exListView")).setSelectedGroup(1);
        d.advance(100);
        p(d, "scrolled");
        d.tap("btn_selectcourse");
        p(d, "select");
        d.tap("确定");
        p(d, "confirm none");
        d.tap("心肺复苏");
        p(d, "tap row");
        d.tap("确定");
        p(d, "confirm");
        p(d, "tab again");
        ((android.widget.ExpandableListView) d.find("exListView")).setSelectedGroup(1);
        d.advance(100);
        d.tap("心肺复苏");
        p(d, "class course");
        d.tap("rel_course_unlearned");
        p(d, "unlearned");
        d.tap("胸外按压要领");
        p(d, "detail");
    }
}
