/*
 * Shows the user agreement page in a WebView under a top bar whose back label reads the login
 * wording; tapping the back container, wired through the binder, finishes the screen.
 */
package com.pelrorio.youtu.register.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrorio.youtu.common.BaseActivity;
import com.pelrorio.youtu.ningjiao.R;

/**
 * Desc: 用户协议
 */
public class DealActivity extends BaseActivity {


    @BindView(io.vov.vitamio.R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.iv_right_button)
    ImageView ivRightButton;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.buttom_space)
    View buttomSpace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("登录");
        tvTitle.setText("用户协议");

        // Sets the encoding the WebView uses for pages that name no charset of their own, so such
        // a page's text is decoded as UTF-8.
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.loadUrl("http://api.example/web/html/yonghuxieyi.html");
    }

    /**
     * Bound to rl_back_button, so a tap anywhere on that container closes the agreement and
     * returns to the previous screen.
     */
    @OnClick(R.id.rl_back_button)
    public void onClick() {
        finish();
    }
}
