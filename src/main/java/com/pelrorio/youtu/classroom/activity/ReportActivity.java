/*
 * Report screen where the user picks one of five categories, each a row whose icon acts as a
 * single-choice radio button, and then confirms. onCreate sets the layout, lets ButterKnife inject
 * the fields and click handlers, and then fills in the title bar. The chosen category is held only
 * in which icon shows the selected image; confirming shows a system notice and closes the screen.
 */
package com.pelrorio.youtu.classroom.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrorio.youtu.common.BaseActivity;
import com.pelrorio.youtu.common.widget.MyToast;
import com.pelrorio.youtu.ningjiao.R;

public class ReportActivity extends BaseActivity{

    @BindView(R.id.rl_back_button)
    RelativeLayout backLayout;
    @BindView(R.id.tv_top_back_button)
    TextView backTextView;
    @BindView(R.id.tv_title)
    TextView titleTextView;
    @BindView(R.id.iv_falv)
    ImageView ivFalv;
    @BindView(R.id.iv_baoli)
    ImageView ivBaoli;
    @BindView(R.id.iv_zhapian)
    ImageView ivZhapian;
    @BindView(R.id.iv_saorao)
    ImageView ivSaorao;
    @BindView(R.id.iv_qita)
    ImageView ivQita;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        // Must come after setContentView, because the binder looks up every view in the inflated
        // layout and fails on a missing id.
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        // The title and the back label are fixed text, and the back row is made visible explicitly
        // rather than left to the layout's default.
        titleTextView.setText("举报");
        backTextView.setText("课堂");
        backLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.rl_back_button)
    void ClickBack(){
        finish();
    }

    @OnClick({R.id.rl_falv, R.id.rl_baoli, R.id.rl_zhapian,
            R.id.rl_saorao, R.id.rl_qita, R.id.tv_report_confirm})
    public void onClick(View view){
        // Each option case sets its own icon to cb_single_sel and the other four to
        // cb_single_unsel, so exactly one icon looks selected after any option tap; for example,
        // tapping rl_zhapian and then rl_qita leaves only ivQita selected. Before any tap the
        // icons show whatever the layout sets.
        switch (view.getId()){
            case R.id.rl_falv:
                ivFalv.setImageResource(R.mipmap.cb_single_sel);
                ivBaoli.setImageResource(R.mipmap.cb_single_unsel);
                ivZhapian.setImageResource(R.mipmap.cb_single_unsel);
                ivSaorao.setImageResource(R.mipmap.cb_single_unsel);
                ivQita.setImageResource(R.mipmap.cb_single_unsel);
                break;

            case R.id.rl_baoli:
                ivFalv.setImageResource(R.mipmap.cb_single_unsel);
                ivBaoli.setImageResource(R.mipmap.cb_single_sel);
                ivZhapian.setImageResource(R.mipmap.cb_single_unsel);
                ivSaorao.setImageResource(R.mipmap.cb_single_unsel);
                ivQita.setImageResource(R.mipmap.cb_single_unsel);
                break;

            case R.id.rl_zhapian:
                ivFalv.setImageResource(R.mipmap.cb_single_unsel);
                ivBaoli.setImageResource(R.mipmap.cb_single_unsel);
                ivZhapian.setImageResource(R.mipmap.cb_single_sel);
                ivSaorao.setImageResource(R.mipmap.cb_single_unsel);
                ivQita.setImageResource(R.mipmap.cb_single_unsel);
                break;

            case R.id.rl_saorao:
                ivFalv.setImageResource(R.mipmap.cb_single_unsel);
                ivBaoli.setImageResource(R.mipmap.cb_single_unsel);
                ivZhapian.setImageResource(R.mipmap.cb_single_unsel);
                ivSaorao.setImageResource(R.mipmap.cb_single_sel);
                ivQita.setImageResource(R.mipmap.cb_single_unsel);
                break;

            case R.id.rl_qita:
                ivFalv.setImageResource(R.mipmap.cb_single_unsel);
                ivBaoli.setImageResource(R.mipmap.cb_single_unsel);
                ivZhapian.setImageResource(R.mipmap.cb_single_unsel);
                ivSaorao.setImageResource(R.mipmap.cb_single_unsel);
                ivQita.setImageResource(R.mipmap.cb_single_sel);
                break;

            // Confirm does not read the icons: it shows the notice and finishes whether or not an
            // option was tapped.
            case R.id.tv_report_confirm:
                sysNotice("举报成功");
                finish();
                break;
        }
    }

    /**
     * Shows the message through the MyToast helper obtained for this activity.
     */
    public void sysNotice(String info) {
        MyToast.getToast(this).systemNotice(info);
    }

}
