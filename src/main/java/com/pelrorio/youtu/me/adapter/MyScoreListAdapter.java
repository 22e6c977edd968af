/*
 * List adapter over a list of UserClassJifen: each row shows one entry's class name and total
 * points. getCount reads the stored list, so changes to that list show after notifyDataSetChanged.
 */
package com.pelrorio.youtu.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrorio.youtu.me.bean.UserClassJifen;
import com.pelrorio.youtu.ningjiao.R;

import java.util.List;

/**
 * One row per class with its name and total points.
 */
public class MyScoreListAdapter extends BaseAdapter {
    private List<UserClassJifen> classJifens;
    private LayoutInflater mInflater;

    public MyScoreListAdapter(Context context, List<UserClassJifen> classJifens) {
        mInflater = LayoutInflater.from(context);
        this.classJifens = classJifens;
    }

    @Override
    public int getCount() {
        return classJifens.size();
    }

    @Override
    public Object getItem(int i) {
        return classJifens.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not stay fixed when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // A recycled row is reused as it is; both text fields are set again below, so no old text
        // remains.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_my_score, null);
        }
        UserClassJifen classJifen = classJifens.get(i);
        ((TextView) convertView.findViewById(R.id.tv_score_class_name)).setText(classJifen.getClassName());
        ((TextView) convertView.findViewById(R.id.tv_score_class_total)).setText(classJifen.getClassTotalJifen());
        return convertView;
    }
}
