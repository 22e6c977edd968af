/*
 * Shows the options of one test question as list rows. The constructor reads the option list and
 * the question type once. getView then reuses recycled rows, sets the option text and shows either
 * the single-choice or the multi-choice box depending on that type. It also gives both boxes a
 * letter icon based on the row position. The boxes are made non-clickable, so tapping the box
 * itself does not toggle it.
 */
package com.pelrorio.youtu.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrorio.youtu.me.bean.TestOptionInfo;
import com.pelrorio.youtu.me.bean.TestQuestionInfo;
import com.pelrorio.youtu.ningjiao.R;

import java.util.List;

public class TestOptionAdapter extends BaseAdapter {
    /**
     * Taken from the question when the adapter is built. Its size is the row count, and rows are
     * read from it by position.
     */
    private List<TestOptionInfo> testOptionInfos;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * "1" selects the single-choice box. Any other value, null included, selects the multi-choice
     * box.
     */
    private String tqType;

    public TestOptionAdapter(Context context, TestQuestionInfo testQuestionInfo) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        testOptionInfos = testQuestionInfo.getTestOptionList();
        tqType = testQuestionInfo.getTqType();
    }

    @Override
    public int getCount() {
        return testOptionInfos.size();
    }

    @Override
    public Object getItem(int i) {
        return testOptionInfos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is given. The holder is kept as the view's
        // tag for later reuse.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.listitem_test, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TestOptionInfo testOptionInfo = testOptionInfos.get(i);
        if (testOptionInfo != null) {
            holder.tvOption.setText(testOptionInfo.getToContent());
            // Both boxes are set non-clickable on every bind, including recycled rows, so the
            // setting holds for each row.
            holder.cbChooseSingle.setClickable(false);
            holder.cbChooseMulti.setClickable(false);
            // Both boxes get their visibility set on each bind, so a recycled row cannot show both
            // boxes or neither.
            if ("1".equals(tqType)) {//单选
                holder.cbChooseMulti.setVisibility(View.GONE);
                holder.cbChooseSingle.setVisibility(View.VISIBLE);
            } else {//多选
                holder.cbChooseMulti.setVisibility(View.VISIBLE);
                holder.cbChooseSingle.setVisibility(View.GONE);
            }
            // Letter icons go by row position, with 0 to 3 giving A to D. From the fifth option on
            // the icon is cleared, so a recycled view keeps no old letter.
            switch (i) {
                // For example, row 2 gives both boxes ic_c, so the visible box shows the right
                // letter whichever type is in use.
                case 0:
                    holder.cbChooseMulti.setButtonDrawable(context.getResources().getDrawable(R.drawable.ic_a));
                    holder.cbChooseSingle.setButtonDrawable(context.getResources().getDrawable(R.drawable.ic_a));
                    break;
                case 1:
                    holder.cbChooseMulti.setButtonDrawable(context.getResources().getDrawable(R.drawable.ic_b));
                    holder.cbChooseSingle.setButtonDrawable(context.getResources().getDrawable(R.drawable.ic_b));
                    break;
                case 2:
                    holder.cbChooseMulti.setButtonDrawable(context.getResources().getDrawable(R.drawable.ic_c));
                    holder.cbChooseSingle.setButtonDrawable(context.getResources().getDrawable(R.drawable.ic_c));
                    break;
                case 3:
                    holder.cbChooseMulti.setButtonDrawable(context.getResources().getDrawable(R.drawable.ic_d));
                    holder.cbChooseSingle.setButtonDrawable(context.getResources().getDrawable(R.drawable.ic_d));
                    break;
                default:
                    holder.cbChooseMulti.setButtonDrawable(null);
                    holder.cbChooseSingle.setButtonDrawable(null);
                    break;
            }

        }
        return convertView;
    }

    /**
     * Built once per inflated row. ButterKnife.bind fills all four fields through the matching
     * view binder.
     */
    static class ViewHolder {
        @BindView(R.id.cb_choose_multi)
        CheckBox cbChooseMulti;
        @BindView(R.id.cb_choose_single)
        CheckBox cbChooseSingle;
        @BindView(R.id.tv_option)
        TextView tvOption;
        @BindView(R.id.rl_option_click)
        RelativeLayout rlOptionClick;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
