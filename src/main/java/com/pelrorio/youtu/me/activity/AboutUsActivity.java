/*
 * Shows an about page. Once ButterKnife has bound the header and WebView fields, initView sets the
 * header texts, shows the back button and loads a fixed HTML page into the WebView with UTF-8 as
 * the default text encoding; tapping back finishes the activity.
 */
package com.pelrorio.youtu.me.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrorio.youtu.common.BaseActivity;
import com.pelrorio.youtu.ningjiao.R;

public class AboutUsActivity extends BaseActivity {


    @BindView(R.id.tv_top_back_button)
    TextView backTextView;
    @BindView(R.id.rl_back_button)
    RelativeLayout backLayout;
    @BindView(R.id.tv_title)
    TextView titleTextView;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scorerule);
        // Binding must follow setContentView, since the views come from that layout, and precede
        // initView, which uses the fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTextView.setText("关于我们");
        backTextView.setText("设置");
        backLayout.setVisibility(View.VISIBLE);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.loadUrl("http://aserver.example/web/html/about_us.html");
    }


    @OnClick(R.id.rl_back_button)
    void ClickBack() {
        finish();
    }

}
