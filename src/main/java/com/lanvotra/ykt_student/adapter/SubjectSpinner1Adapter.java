/*
 * Fills a RecyclerView drop-down of subjects, one text row per subject name, and reports a tapped
 * row to onClickListener with the shared list and the row's position. setNewData ignores null or
 * empty input and otherwise appends to the list given at construction, then redraws all rows. That
 * list must therefore be a non-null, mutable object.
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
import com.lanvotra.ykt_student.bean.SubjectBean;

import java.util.List;

// 选择科目 选择器 -> recyclerView
public class SubjectSpinner1Adapter extends RecyclerView.Adapter<SubjectSpinner1Adapter.ViewHolder> {

    private Context mContext;
    private List<SubjectBean> list;
    private SubjectSpinner1Adapter.onClickListener listener;

    public SubjectSpinner1Adapter(Context mContext, List<SubjectBean> list, SubjectSpinner1Adapter.onClickListener listener) {
        this.mContext = mContext;
        this.list = list;
        this.listener = listener;
    }

    public void setNewData(List<SubjectBean> list) {
        // Null or empty input leaves the rows as they are and skips the redraw.
        if (list == null || list.size() == 0) {
            return;
        }
        // Appends rather than replaces: earlier subjects stay, so passing the same data twice
        // shows each subject twice.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SubjectSpinner1Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubjectSpinner1Adapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.my_simple_pop_dropdown_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectSpinner1Adapter.ViewHolder holder, int position) {
        SubjectBean subjectBean = list.get(position);
        holder.tv_select.setText(subjectBean.getSubjectName());
        // Only the text view takes taps, and the lambda keeps the position from this bind.
        holder.tv_select.setOnClickListener(view -> {
            listener.onSelected(list, position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows; this adapter has no empty-state row.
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
        void onSelected(List<SubjectBean> list, int postion);
    }
}
