/*
 * Edits a unit address: the city, area and detail address arrive as intent extras and fill the
 * form, and saving returns only the area and detail address to the caller as the activity result.
 * The city is shown but never sent back. Both the back and save paths hide the soft keyboard
 * before anything else.
 */
package com.pelrorio.youtu.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrorio.youtu.common.BaseActivity;
import com.pelrorio.youtu.common.widget.MyToast;
import com.pelrorio.youtu.ningjiao.R;

public class UnitAddressActivity extends BaseActivity {
    @BindView(R.id.rl_back_button)
    RelativeLayout backLayout;
    @BindView(R.id.tv_top_back_button)
    TextView backTextView;
    @BindView(R.id.tv_title)
    TextView titleTextView;
    @BindView(R.id.tv_button_right)
    TextView saveTextView;
    @BindView(R.id.edt_place_city)
    TextView cityTextView;
    @BindView(R.id.edt_place_area)
    EditText areaEdt;
    @BindView(R.id.edt_place_adddetail)
    EditText addressEdt;

    /**
     * These are overwritten in initData by intent extras, which are null when the caller did not
     * supply them.
     */
    private String city = "", area = "", address = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_insert);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        titleTextView.setText("单位地址");
        saveTextView.setText("保存");
        backTextView.setText("返回");
        saveTextView.setVisibility(View.VISIBLE);
        backLayout.setVisibility(View.VISIBLE);
    }

    private void initData() {
        // The keys "city", "area" and "address" must match those the caller put in; "area" and
        // "address" are also the keys used in the result.
        city = getIntent().getStringExtra("city");
        area = getIntent().getStringExtra("area");
        address = getIntent().getStringExtra("address");
        cityTextView.setText(city);
        addressEdt.setText(address);
        areaEdt.setText(area);
    }

    @OnClick(R.id.rl_back_button)
    void ClickBack() {
        hideKeyboard();
        finish();
    }

    /**
     * Area is checked before address, so only the first empty field is reported and the screen
     * stays open. Only an exactly empty string fails, so text made only of spaces passes. On
     * success, the screen finishes with RESULT_OK.
     */
    @OnClick(R.id.tv_button_right)
    void ClickSave() {
        hideKeyboard();
        if ("".equals(areaEdt.getText().toString())) {
            sysNotice("请输入县市");
        } else if ("".equals(addressEdt.getText().toString())) {
            sysNotice("请输入详细地址");
        } else {
            Intent intent = new Intent();
            intent.putExtra("area", areaEdt.getText().toString());
            intent.putExtra("address", addressEdt.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 隐藏输入法
     */
    private void hideKeyboard() {
        // Uses the focused view's window token; when no view has focus, or it has no token, no
        // hide request is made.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE));
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Shows the message through MyToast; here it carries the save-validation prompts.
     */
    public void sysNotice(String message) {
        MyToast.getToast(this).systemNotice(message);
    }
}
