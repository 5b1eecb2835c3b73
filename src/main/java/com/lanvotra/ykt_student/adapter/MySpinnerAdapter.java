/*
 * Supplies spinner rows from a list of strings. The closed spinner uses the personal_spinner
 * layout, and the open list uses the platform dropdown item layout restyled in code. The same list
 * is handed to ArrayAdapter, which provides the item count, while both view methods read their
 * text from it by position.
 */
package com.lanvotra.ykt_student.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanvotra.ykt.common.base.utils.DisplayUtils;
import com.lanvotra.ykt_student.R;

import java.util.List;

public class MySpinnerAdapter extends ArrayAdapter<String> {

    private Context mContext;
    private List<String> mStringArray;

    public MySpinnerAdapter(Context context, List<String> data) {
        super(context, R.layout.personal_spinner, data);
        mContext = context;
        mStringArray = data;
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        // The white background is set only on a freshly inflated row; recycled rows already carry
        // it.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    android.R.layout.simple_spinner_dropdown_item, parent,
                    false);
            convertView.setBackgroundColor(Color.WHITE);
        }
        TextView tv = (TextView) convertView.findViewById(android.R.id.text1);
        tv.setText(mStringArray.get(position));
        // The value DisplayUtils.sp2px returns for 7 is applied as raw pixels.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(getContext(), 7f));
        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.personal_spinner, parent, false);
        }
        // personal_spinner must contain a TextView with the id android.R.id.text1.
        TextView tv = (TextView) convertView.findViewById(android.R.id.text1);
        tv.setText(mStringArray.get(position));
        return convertView;
    }
}
