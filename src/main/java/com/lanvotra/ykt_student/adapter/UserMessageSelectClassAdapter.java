/*
 * Lists grade names with at most one highlighted entry, or a placeholder row when there is no
 * data. A tap on the placeholder calls refresh, and a tap on a grade calls selected with its
 * position. The highlight comes only from selectPostion, which the caller sets through update. A
 * tap therefore does not highlight anything until the caller reacts. setNewData replaces the data
 * and clears the highlight.
 */
package com.lanvotra.ykt_student.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.GradeBean;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class UserMessageSelectClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<GradeBean> list;
    /**
     * View type ids compared in onCreateViewHolder. -1 is used only when the list is null or
     * empty.
     */
    private int TYPE_EMPTY = -1;
    private int TYPE_DATA = 1;
    /**
     * -1 matches no row, so nothing is highlighted.
     */
    private int selectPostion = -1;
    private onClickListener listener;

    public interface onClickListener {
        void selected(int position, List<GradeBean> list);

        void refresh();
    }

    public UserMessageSelectClassAdapter(Context context, List<GradeBean> list, onClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_EMPTY) {
            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.rlv_select_class_empty_item, parent, false));
        }else {
            return new SelectClassViewHolder(LayoutInflater.from(context).inflate(R.layout.rlv_user_msg_select_class_item, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof SelectClassViewHolder){
            onBindSelectClassViewHolder((SelectClassViewHolder) holder, position);
        }else if (holder instanceof EmptyViewHolder){
            onBindEmptyViewHolder((EmptyViewHolder) holder, position);
        }
    }

    /**
     * The placeholder's text view is the retry target that asks the caller to reload.
     */
    private void onBindEmptyViewHolder(EmptyViewHolder holder, int position) {

        holder.tv_empty.setOnClickListener(view -> {
            listener.refresh();
        });
    }


    public void onBindSelectClassViewHolder(SelectClassViewHolder holder, int position){
        GradeBean bean = list.get(position);
        holder.tv_class.setText(bean.getGradeName());

        // Uses the view's selected state, so the highlight depends on a state-aware background or
        // text colour.
        if (selectPostion == position){
            holder.tv_class.setSelected(true);
        }else {
            holder.tv_class.setSelected(false);
        }
        // The cast requires the row's root to be a LinearLayout. Positions cycle through left,
        // centre and right; for example, 4 % 3 = 1 gives centre.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.tv_class.getLayoutParams();
        int i = position % 3;
        if (i == 0){
            lp.gravity = Gravity.LEFT;
        }else if (i == 1){
            lp.gravity = Gravity.CENTER_HORIZONTAL;
        }else {
            lp.gravity = Gravity.RIGHT;
        }
        holder.tv_class.setOnClickListener(view -> {
            listener.selected(position,list);

        });
    }

    @Override
    public int getItemViewType(int position) {
        if (list == null || list.size() == 0){
            return TYPE_EMPTY;
        }
        return TYPE_DATA;
    }

    @Override
    public int getItemCount() {
        if (list == null || list.size() == 0){
            return 1;
        }
        return list.size();
    }

    class SelectClassViewHolder extends RecyclerView.ViewHolder{
        TextView tv_class;

        public SelectClassViewHolder(View view) {
            super(view);

            tv_class = view.findViewById(R.id.tv_class);

        }
    }

    /**
     * Rebinds every row so the old highlight is cleared and the new one is drawn. -1 clears the
     * highlight.
     */
    public void update(int position){
        selectPostion = position;
        notifyDataSetChanged();
    }

    /**
     * A null argument is ignored and keeps the current data and selection. Otherwise the selection
     * is reset, the list is created if missing, and the new items are copied in.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setNewData(List<GradeBean> list) {

        if(list == null){
            return;
        }
        selectPostion = -1;
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder{

        TextView tv_empty;

        public EmptyViewHolder(View view) {
            super(view);
            tv_empty = view.findViewById(R.id.tv_empty);
        }
    }
}
