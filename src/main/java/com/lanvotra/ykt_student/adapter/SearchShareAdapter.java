/*
 * Shows search condition names as tappable rows and passes the tapped bean straight to the
 * listener. It keeps no selection state, and a null list shows no rows.
 */
package com.lanvotra.ykt_student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.SearchShareBean;

import java.util.List;

public class SearchShareAdapter extends RecyclerView.Adapter<SearchShareAdapter.SearchShareViewHolder> {
    List<SearchShareBean> list;
    Context context;
    onClickListener listener;

    public SearchShareAdapter(List<SearchShareBean> list, Context context, onClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public SearchShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchShareViewHolder(LayoutInflater.from(context).inflate(R.layout.rlv_search_share_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SearchShareViewHolder holder, int position) {
        SearchShareBean bean = list.get(position);
        holder.tv_condition.setText(bean.getName());
        // The lambda captures this bind's bean, so a reused holder reports the bean it was last
        // bound to.
        holder.tv_condition.setOnClickListener(v -> listener.selected(bean));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return list == null ? 0 : list.size();
    }

    class SearchShareViewHolder extends RecyclerView.ViewHolder {
        TextView tv_condition;

        public SearchShareViewHolder(View view) {
            super(view);
            tv_condition = view.findViewById(R.id.tv_condition);
        }
    }

    public interface onClickListener {
        void selected(SearchShareBean bean);
    }
}
