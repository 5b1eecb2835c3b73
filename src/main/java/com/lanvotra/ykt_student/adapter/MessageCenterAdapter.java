/*
 * Shows a list of MessageBean rows in a RecyclerView, or one placeholder row when the list is null
 * or empty. getItemCount and getItemViewType agree on that case, so onCreateViewHolder inflates
 * the empty layout and onBindViewHolder leaves it unbound. The adapter keeps the caller's list
 * object and changes it in place through setNewData, addData and setReaded, then notifies
 * RecyclerView.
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
import com.lanvotra.ykt_student.bean.MessageBean;
import com.lanvotra.ykt_student.utils.DateTimeUtil;
import com.lanvotra.ykt_student.utils.RichTextUtils;

import java.util.List;

public class MessageCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<MessageBean> list;
    private static int TYPE_EMPTY = 0;
    private static int TYPE_LIST = 1;


    public MessageCenterAdapter(Context context, List<MessageBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an empty list gives getItemCount 1, and this returns TYPE_EMPTY for position 0;
        // a list of 3 gives TYPE_LIST for positions 0 to 2.
        if (list == null || list.size() == 0) {
            return TYPE_EMPTY;
        }
        return TYPE_LIST;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == TYPE_EMPTY){
            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.rlv_empty_item, parent, false));
        }
        return new MessageViewHolder(LayoutInflater.from(context).inflate(R.layout.rlv_message_center_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MessageViewHolder){
            onBindMessageViewHolder((MessageViewHolder) holder, position);
        }
    }

    public void onBindMessageViewHolder(MessageViewHolder holder, int position){
        MessageBean messageBean = list.get(position);
        // Message type 1 renders the title as HTML with images through RichTextUtils; every other
        // type shows messageContent as plain text.
        if(messageBean.getMessageType()==1){
            RichTextUtils.showRichHtmlWithImageUrl(context, holder.tv_content, messageBean.getTitle());
        }else{
            holder.tv_content.setText(messageBean.getMessageContent());
        }
        String time = DateTimeUtil.formatFriendly(messageBean.getCreateTime());
        holder.tv_time.setText(time);
    }

    class MessageViewHolder extends RecyclerView.ViewHolder{
        TextView tv_time;
        TextView tv_content;
        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_time=itemView.findViewById(R.id.tv_time);
            tv_content=itemView.findViewById(R.id.tv_content);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder{
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 rather than 0 for a null or empty list so that the placeholder row is drawn.
        return list != null && list.size() != 0 ? list.size() : 1;
    }

    public void setNewData(List<MessageBean> list) {
        // The adapter's own list is cleared in place, so it must be non-null, and passing the list
        // from getData() here would leave it empty because it is cleared before the copy.
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(List<MessageBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public List<MessageBean> getData() {
        return list;
    }

    /**
     * Marks the item at this position as read and redraws only that row; the position must index a
     * real item, not the placeholder.
     */
    public void setReaded(int postion){
        list.get(postion).setIsRead(1);
        notifyItemChanged(postion);
    }

    private OnClickListener listener;
    public interface OnClickListener{
        void onClick(MessageBean bean, int postion);
    }

}
