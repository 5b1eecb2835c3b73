/*
 * Shows a list of schools in a RecyclerView, one school name per row, and reports a tapped row to
 * the caller through onClickListener. When the list is null or empty, the adapter reports one row
 * of a separate view type and inflates an empty-state layout for it. getItemViewType, getItemCount
 * and onCreateViewHolder all follow that rule. onBindViewHolder binds only school holders, so the
 * placeholder row never reads from the list.
 */
package com.lanvotra.ykt_student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.SchoolBean;

import java.util.List;

/*
    选择学校  - 适配器
 */
public class SelectSchoolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_LIST = 1;
    private final int TYPE_EMPTY = 0;

    private Context               context;
    private List<SchoolBean>      list;
    private onClickListener listener;

    public SelectSchoolAdapter(Context context, List<SchoolBean> list, onClickListener listener) {
        this.context = context;
        this.list    = list;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the whole list, not the position: while the list is null or empty,
        // any position is TYPE_EMPTY, matching the single row getItemCount reports then.
        if (list == null || list.size() == 0) {
            return TYPE_EMPTY;
        }
        return TYPE_LIST;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.rlv_select_school_empty, parent, false));
        }
        return new SelectSchoolViewHolder(LayoutInflater.from(context).inflate(R.layout.rlv_school_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The empty-state holder has nothing to bind, so only school rows reach list.get.
        if (holder instanceof SelectSchoolViewHolder) {
            onBindSelectSchoolViewHolder((SelectSchoolViewHolder) holder, position);
        }
    }


    public void onBindSelectSchoolViewHolder(@NonNull SelectSchoolViewHolder holder, int position) {
        SchoolBean bean = list.get(position);
        holder.tv_shcool_name.setText(bean.getSchoolName());
        // The lambda keeps the position from this bind; the listener gets the shared list and that
        // index and looks the school up itself.
        holder.root.setOnClickListener(view->{
            listener.onClick(list,position);
        });
    }

    @Override
    public int getItemCount() {
        return list == null || list.size() == 0 ? 1 : list.size();
    }

    // 替换数据
    public  void setNewData(List<SchoolBean> list){
        // The argument's items are copied into the existing list object, so the argument must not
        // be null. Clearing first makes this a replacement, and an empty argument switches the
        // adapter to the single empty-state row.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    class SelectSchoolViewHolder extends RecyclerView.ViewHolder {
        LinearLayout root    ;
        TextView     tv_shcool_name  ;

        public SelectSchoolViewHolder(@NonNull View itemView) {
            super(itemView);
            root     = itemView.findViewById(R.id.root);
            tv_shcool_name = itemView.findViewById(R.id.tv_shcool_name);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface onClickListener{
        void onClick(List<SchoolBean> list , int position);
    }

}
