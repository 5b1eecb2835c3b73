/*
 * Lists grade names for selection and highlights the row at selectPostion. A tap reports the
 * position and the list to the listener. update moves the highlight and setNewData replaces the
 * rows, and both rebind everything.
 */
package com.lanvotra.ykt_student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.GradeBean;

import java.util.List;

public class SelectClassAdapter extends RecyclerView.Adapter<SelectClassAdapter.SelectClassViewHolder> {
    private Context context;
    private List<GradeBean> list;
    private onClickListener listener;
    /**
     * -1 means nothing is highlighted.
     */
    private int selectPostion = -1;

    public SelectClassAdapter(Context context, List<GradeBean> list, onClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public SelectClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectClassViewHolder(LayoutInflater.from(context).inflate(R.layout.rlv_select_class_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectClassViewHolder holder, int position) {
        GradeBean bean = list.get(position);
        holder.tv_class.setText(bean.getGradeName());
        // Both branches set the flag, so a reused holder drops a previous highlight.
        if (selectPostion == position) {
            holder.tv_class.setSelected(true);
        } else {
            holder.tv_class.setSelected(false);
        }
        holder.tv_class.setOnClickListener(v -> listener.selected(position, list));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * selectPostion survives setNewData, so the same index stays highlighted even when the grade
     * at it changes.
     */
    public void update(int position) {
        selectPostion = position;
        notifyDataSetChanged();
    }

    public void setNewData(List<GradeBean> data) {
        // Null data is ignored and the current grades stay. Non-null data replaces the contents of
        // the constructor's list in place.
        if (data == null) {
            return;
        }
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    class SelectClassViewHolder extends RecyclerView.ViewHolder {
        TextView tv_class;

        public SelectClassViewHolder(View view) {
            super(view);
            tv_class = view.findViewById(R.id.tv_class);
        }
    }

    public interface onClickListener {
        void selected(int position, List<GradeBean> list);
    }
}
