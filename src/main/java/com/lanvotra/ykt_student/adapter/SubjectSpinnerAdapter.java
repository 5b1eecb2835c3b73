/*
 * Backs a Spinner of subjects with an ArrayAdapter. It shows each subject's name both in the
 * closed spinner and in the drop-down, each through its own layout. The same list object goes to
 * the superclass and to the field here, so items added by setNewData are what the count and both
 * views read.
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
import com.lanvotra.ykt_student.bean.SubjectBean;

import java.util.List;

// 标题 科目 选择器
public class SubjectSpinnerAdapter extends ArrayAdapter<SubjectBean> {

    private Context mContext;
    private List<SubjectBean> list;


    public SubjectSpinnerAdapter(@NonNull Context context, List<SubjectBean> list) {
        super(context, R.layout.personal_spinner,list);
        this.mContext = context;
        this.list     = list;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            // A recycled convertView is reused; a new row is inflated only when none is passed in.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.my_simple_spinner_dropdown_item,parent,false);
        }
        // The drop-down layout is searched for the app's own text1 id, while getView looks up the
        // platform's android.R.id.text1.
        TextView tv = convertView.findViewById(R.id.text1);
        tv.setText(list.get(position).getSubjectName());
        return convertView;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.personal_spinner, parent, false);
        }
        TextView tv = convertView.findViewById(android.R.id.text1);
        tv.setText(list.get(position).getSubjectName());
        return convertView;
    }


    public void setNewData(List<SubjectBean> list){
        // Appends without clearing, so earlier subjects stay; the argument must not be null.
        this.list.addAll(list);
        notifyDataSetChanged();
    }
}
