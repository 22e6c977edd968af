/*
 * Shows a fixed "about" page in a WebView under a title bar whose back control closes the screen.
 * onCreate sets the layout, binds the annotated fields and then fills them in initView.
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

import io.vov.vitamio.R;

public class KnowActivity extends BaseActivity {
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(com.pelrorio.youtu.ningjiao.R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(com.pelrorio.youtu.ningjiao.R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(com.pelrorio.youtu.ningjiao.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.pelrorio.youtu.ningjiao.R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(com.pelrorio.youtu.ningjiao.R.id.iv_right_button)
    ImageView ivRightButton;
    @BindView(com.pelrorio.youtu.ningjiao.R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.pelrorio.youtu.ningjiao.R.layout.activity_know);
        // Binding must follow setContentView, because the required views are looked up in the
        // inflated layout and would not be found before it.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("登录");
        tvTitle.setText("关于我们");
        // Sets the fallback charset for pages that do not declare their own encoding.
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.loadUrl("http://about.example/web/html/about_us.html");
    }

    @OnClick(com.pelrorio.youtu.ningjiao.R.id.rl_back_button)
    public void onClick() {
        // Closes this screen and returns to the one beneath it.
        finish();
    }
}
