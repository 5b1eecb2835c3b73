/*
 * Lists reminder time options by their description and highlights the row at SelectedPostion. Taps
 * report the position and the list to the listener, and setSelected moves the highlight by
 * rebinding all rows.
 */
package com.lanvotra.ykt_student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.RemindTimeBean;

import java.util.List;

public class RemindTimeAdapter extends RecyclerView.Adapter<RemindTimeAdapter.RemindViewHolder> {
    private Context context;
    private List<RemindTimeBean> list;
    /**
     * -1 leaves every row unselected until setSelected is called.
     */
    private int SelectedPostion = -1;
    private onClickListener listener;

    public RemindTimeAdapter(Context context, List<RemindTimeBean> list, onClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public RemindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RemindViewHolder(LayoutInflater.from(context).inflate(R.layout.rlv_remind_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RemindViewHolder holder, int position) {
        RemindTimeBean bean = list.get(position);
        holder.tv_time.setText(bean.getDes());
        // Selection is set in both branches because holders are reused; after setSelected(1), only
        // row 1 shows selected.
        if (SelectedPostion == position) {
            holder.tv_time.setSelected(true);
        } else {
            holder.tv_time.setSelected(false);
        }
        // The tap does not change the highlight itself. The listener gets the bound index and the
        // whole list, and must call setSelected to move the highlight.
        holder.tv_time.setOnClickListener(v -> listener.onclick(position, list));
    }

    public void setSelected(int postion) {
        this.SelectedPostion = postion;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class RemindViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;

        public RemindViewHolder(View view) {
            super(view);
            tv_time = view.findViewById(R.id.tv_time);
        }
    }

    public interface onClickListener {
        void onclick(int pos, List<RemindTimeBean> list);
    }
}
