/*
 * Fills a RecyclerView drop-down of teachers, one text row per user name, and reports a tapped row
 * to onClickListener with the shared list and its position. setNewData appends to the list given
 * at construction and redraws all rows. That list must therefore be a non-null, mutable object, or
 * addAll throws.
 */
package com.lanvotra.ykt_student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.RechargeTeacherBean;

import java.util.List;

public class TeacherSpinner1Adapter extends RecyclerView.Adapter<TeacherSpinner1Adapter.ViewHolder> {

    private Context mContext;
    private List<RechargeTeacherBean> list;
    private TeacherSpinner1Adapter.onClickListener listener;

    public TeacherSpinner1Adapter(Context mContext, List<RechargeTeacherBean> list, TeacherSpinner1Adapter.onClickListener listener) {
        this.mContext = mContext;
        this.list = list;
        this.listener = listener;
    }

    public void setNewData(List<RechargeTeacherBean> list) {
        // Appends rather than replaces, so earlier teachers stay; a null argument makes addAll
        // throw.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TeacherSpinner1Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TeacherSpinner1Adapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.my_simple_pop_dropdown_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherSpinner1Adapter.ViewHolder holder, int position) {
        RechargeTeacherBean bean = list.get(position);
        holder.tv_select.setText(bean.getUserName());
        // Only the text view takes taps, and the lambda keeps the position from this bind.
        holder.tv_select.setOnClickListener(view -> {
            listener.onSelected(list, position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows; there is no empty-state row.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_select;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_select = itemView.findViewById(R.id.tv_select);
        }
    }

    public interface onClickListener {
        void onSelected(List<RechargeTeacherBean> list, int postion);
    }

}
