/*
 * Backs a Spinner of teachers with an ArrayAdapter. It shows each teacher's user name in the
 * closed spinner and in the drop-down, each through its own layout. The same list object goes to
 * the superclass and to the field here, so teachers added by setNewData are what the count and
 * both views read.
 */
package com.lanvotra.ykt_student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.RechargeTeacherBean;

import java.util.ArrayList;
import java.util.List;

// 老师 选择器
public class TeacherSpinnerAdapter extends ArrayAdapter<RechargeTeacherBean> {

    private Context mContext;
    /**
     * The list object shared with the superclass, so getView and getDropDownView index the same
     * items the spinner counts.
     */
    private ArrayList<RechargeTeacherBean> list;

    public TeacherSpinnerAdapter(@NonNull Context mContext, @NonNull ArrayList<RechargeTeacherBean> list) {
        super(mContext, R.layout.personal_spinner,list);
        this.mContext = mContext;
        this.list     = list;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            // A recycled convertView is reused; a new row is inflated only when none is passed in.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.my_simple_spinner_dropdown_item, parent, false);
        }
        // The drop-down layout is searched for the app's own text1 id, while getView looks up the
        // platform's android.R.id.text1.
        TextView tv = convertView.findViewById(R.id.text1);
        tv.setText(list.get(position).getUserName());
        return convertView;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.personal_spinner,parent,false);
        }
        TextView tv = convertView.findViewById(android.R.id.text1);
        tv.setText(list.get(position).getUserName());
        return convertView;
    }


    public void setNewData(List<RechargeTeacherBean> list) {
        // Appends without clearing, so earlier teachers stay; the argument must not be null.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

}
