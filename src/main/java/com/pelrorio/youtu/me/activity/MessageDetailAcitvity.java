/*
 * Shows one system notice whose title, time and body arrive as Intent string extras. It can also
 * offer a button that opens the course details screen. initView hides that button first, fills the
 * header and text views, and formats the time. Only when isCourse is "1" does it show the button
 * and attach a handler that passes pushId on. The back button just finishes the activity.
 */
package com.pelrorio.youtu.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrorio.youtu.classroom.activity.CuorseDetailsActivity;
import com.pelrorio.youtu.common.BaseActivity;
import com.pelrorio.youtu.ningjiao.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MessageDetailAcitvity extends BaseActivity {


    @BindView(R.id.tv_top_back_button)//显示内容为“<消息”
            TextView tvTopBackButton;
    @BindView(R.id.tv_title)//显示内容为“系统公告”
            TextView tvTitle;
    @BindView(R.id.tv_messages_top) //消息标题
            TextView tvMessagesTop;
    @BindView(R.id.tv_messages_time)//时间
            TextView tvMessagesTime;
    @BindView(R.id.tv_message_text)//消息内容
            TextView tvMessageText;
    @BindView(R.id.rl_back_button)
            RelativeLayout rlBackButton;
    @BindView(R.id.tv_studyNow)
            TextView tv_studyNow;
    /**
     * Read from the Intent in initView. pushId is kept as a field because the click handler reads
     * it later.
     */
    private String isCourse;
    private String pushId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // The button starts hidden and stays hidden unless the isCourse check below passes.
        tv_studyNow.setVisibility(View.GONE);//设置 “立即学习”不可见
        tvTitle.setText("系统公告");
        tvTopBackButton.setText("消息");

        rlBackButton.setVisibility(View.VISIBLE);
        String title = getIntent().getStringExtra("title");
        String time = getIntent().getStringExtra("time");
        String content = getIntent().getStringExtra("content");
        isCourse = getIntent().getStringExtra("isCourse");//系统通知的isCourse
        pushId = getIntent().getStringExtra("pushId");
        tvMessagesTop.setText(title);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // time must be epoch milliseconds as a decimal string, and a missing or non-numeric extra
        // throws NumberFormatException. For example, "0" formats as 1970-01-01 00:00 in UTC,
        // shifted by the device time zone.
        String date = sdf.format(new Date(Long.valueOf(time)));
        tvMessagesTime.setText(date);
        tvMessageText.setText(content);
        //当isCourse为“1”时则显示 ，并给其一个点击事件。
        if ("1".equals(isCourse)) {
            // Because the comparison is written as "1".equals(isCourse), a missing extra skips
            // this branch instead of throwing.
            tv_studyNow.setVisibility(View.VISIBLE);
            tv_studyNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MessageDetailAcitvity.this, CuorseDetailsActivity.class);
                    //课程ID 传递到课程详情界面
                    intent.putExtra("pushId", pushId);
                  startActivity(intent);

                }
            });
        }
    }

    @OnClick({R.id.rl_back_button})
    void ClickBack() {
        finish();
    }
}
