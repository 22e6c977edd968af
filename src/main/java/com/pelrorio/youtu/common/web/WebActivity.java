package com.pelrorio.youtu.common.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrorio.youtu.common.BaseActivity;
import com.pelrorio.youtu.ningjiao.R;

/**
 * Shows the page of extra "url" under a title bar with extra "title" and back label extra "back_content".
 */
public class WebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The score-rule layout holds the title bar and the WebView.
        setContentView(R.layout.activity_scorerule);

        TextView titleTextView = (TextView) findViewById(R.id.tv_title);
        TextView backTextView = (TextView) findViewById(R.id.tv_top_back_button);
        RelativeLayout backLayout = (RelativeLayout) findViewById(R.id.rl_back_button);
        WebView webView = (WebView) findViewById(R.id.webView);

        titleTextView.setText(getIntent().getStringExtra("title"));
        backTextView.setText(getIntent().getStringExtra("back_content"));
        backLayout.setVisibility(View.VISIBLE);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Applies only to pages that don't declare their own charset.
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // With no WebViewClient set, links the page opens go to the system browser, and JavaScript
        // stays off by default.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
