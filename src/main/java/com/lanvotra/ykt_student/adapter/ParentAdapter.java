/*
 * Lists parents with an avatar and a name, or shows one placeholder row from a separate empty
 * layout when there are none. getItemCount returns 1 for a null or empty list, and getItemViewType
 * then reports TYPE_EMPTY, so data is bound only into ParentViewHolder rows. setNewData replaces
 * the contents and refreshes the whole list.
 */
package com.lanvotra.ykt_student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.ParentBean;
import com.lanvotra.ykt_student.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class ParentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes shared by getItemViewType and onCreateViewHolder.
     */
    private final int TYPE_EMPTY=0;
    private final int TYPE_DATA=1;

    private Context context;
    private List<ParentBean> list;

    public ParentAdapter(Context context,List<ParentBean> list) {
        this.context = context;
        this.list=list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType==TYPE_EMPTY){
            return new ParentEmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.rvl_parent_empty_item,parent,false));
        }
        return new ParentViewHolder(LayoutInflater.from(context).inflate(R.layout.rlv_parent_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The empty holder has no views to fill, so it is skipped.
        if(holder instanceof ParentViewHolder){
            onBindParentViewHolder((ParentViewHolder) holder,position);
        }
    }

    private void onBindParentViewHolder(ParentViewHolder holder, int position) {
        ParentBean item = list.get(position);
        //加载头像
        GlideUtil.getInstance().loadNetImage(context,item.getIcon(),R.mipmap.icon_personal_head,holder.img_head);
        holder.tv_parent_name.setText(item.getParentName());//家长姓名
    }

    @Override
    public int getItemViewType(int position) {
        if(list==null||list.size()==0){
            return TYPE_EMPTY;
        }
        return TYPE_DATA;
    }

    @Override
    public int getItemCount() {
        // Example: 0 parents gives a count of 1 that shows the placeholder; 2 parents gives 2 data
        // rows.
        return list != null && list.size() != 0 ? list.size() : 1;
    }

    public void setNewData(List<ParentBean> list) {
        // This path copes with a null stored list by creating one, but the incoming list must be
        // non-null for addAll.
        if (this.list == null) {
            this.list = new ArrayList<>();
        } else {
            this.list.clear();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    class ParentViewHolder extends RecyclerView.ViewHolder{
        ImageView img_head;
        TextView tv_parent_name;
        public ParentViewHolder(@NonNull View itemView) {
            super(itemView);
            img_head=itemView.findViewById(R.id.img_head);
            tv_parent_name=itemView.findViewById(R.id.tv_parent_name);
        }

    }

    class ParentEmptyViewHolder extends RecyclerView.ViewHolder{
        public ParentEmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
