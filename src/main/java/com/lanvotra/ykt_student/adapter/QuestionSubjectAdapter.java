/*
 * Shows subjects as chips with single selection. selectPostion holds the selected row, with -1
 * meaning none, and onBindViewHolder gives that row the selected background and white text. A tap
 * updates selectPostion, reports the row to the listener and redraws every row, while update()
 * changes the selection without calling the listener.
 */
package com.lanvotra.ykt_student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.SubjectBean;

import java.util.List;

public class QuestionSubjectAdapter extends RecyclerView.Adapter<QuestionSubjectAdapter.SubjectViewHodler> {

    private Context context;
    private List<SubjectBean> list;
    private int selectPostion = -1;

    public QuestionSubjectAdapter(Context context, List<SubjectBean> list, onClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SubjectViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubjectViewHodler(LayoutInflater.from(context).inflate(R.layout.rlv_subject_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectViewHodler hodler, int position) {
        SubjectBean sub = list.get(position);
        hodler.tv_subject_name.setText(sub.getSubjectName());
        // Every row is restyled on each bind, so a recycled view never keeps another row's
        // selected look.
        if (selectPostion == position) {
            hodler.tv_subject_name.setBackgroundResource(R.drawable.shape_question_subject_selected_bg);
            hodler.tv_subject_name.setTextColor(ContextCompat.getColor(context,R.color.white));
        } else {
            hodler.tv_subject_name.setBackgroundResource(R.drawable.shape_question_subject_unselecte_bg);
            hodler.tv_subject_name.setTextColor(ContextCompat.getColor(context,R.color.color_666666));
        }
        hodler.tv_subject_name.setOnClickListener(v->{
                selectPostion = position;
                listener.onSelected(position,sub);
                // A full refresh is needed because the previously selected row must also be
                // redrawn. Example: with row 2 selected, tapping row 4 sets selectPostion to 4,
                // and rebinding turns row 2 back to the unselected style.
                notifyDataSetChanged();

        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return list == null ? 0 : list.size();
    }

    class SubjectViewHodler extends RecyclerView.ViewHolder {
        TextView tv_subject_name;

        public SubjectViewHodler(@NonNull View itemView) {
            super(itemView);
            tv_subject_name = itemView.findViewById(R.id.tv_subject_name);

        }
    }

    public void setNewData(List<SubjectBean> list) {
        // Appends to the current list without clearing it first.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public interface onClickListener {
        void onSelected(int position, SubjectBean bean);
    }

    private onClickListener listener;

    public void update(int position){
        this.selectPostion=position;
        notifyDataSetChanged();
    }
}
