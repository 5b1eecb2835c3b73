/*
 * Lists messages with their title, date, body and an unread dot, or a single blank placeholder row
 * when the list is null or empty. getItemCount returns 1 for an empty list, and getItemViewType
 * then picks TYPE_EMPTY, whose holder is never filled. Tapping a message passes its bean and
 * position to the listener. setReaded marks a message read and rebinds that row, so its dot
 * disappears.
 */
package com.lanvotra.ykt_student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.MessageBean;
import com.lanvotra.ykt_student.utils.DateTimeUtil;
import com.lanvotra.ykt_student.utils.RichTextUtils;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    private Context context;
    private List<MessageBean> list;
    private static int TYPE_EMPTY=0;
    private static int TYPE_LIST=1;
    private  OnClickListener listener;
    public MessageAdapter(Context context, List<MessageBean> list, OnClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        if (list!=null&&list.size()!=0){
            return TYPE_LIST;
        }else {
            return TYPE_EMPTY;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        if (viewType==TYPE_EMPTY){
            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.rlv_empty_item,parent,false));

        }else {
            return new MessageViewHolder(LayoutInflater.from(context).inflate(R.layout.rlv_message_item,parent,false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders are left untouched and show whatever the empty layout holds.
        if (holder instanceof MessageViewHolder){
            onBindMessageViewHolder((MessageViewHolder)holder,position);
        }
    }

    public void onBindMessageViewHolder(MessageViewHolder holder ,int position){
        MessageBean messageBean = list.get(position);
        // For message type 1 the body view shows the title rendered as rich HTML through
        // RichTextUtils. Every other type shows the plain message content.
        if (messageBean.getMessageType()==1){
            RichTextUtils.showRichHtmlWithImageUrl(context,holder.tv_content,messageBean.getTitle());
        }else {
            holder.tv_content.setText(messageBean.getMessageContent());
        }
        // Converts the stored "yyyy-MM-dd HH:mm:ss" time into a form with 年, 月 and 日 after the
        // year, month and day, keeping the seconds.
        String stringToDate = DateTimeUtil.StringToDate(messageBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm:ss");
        holder.tv_date.setText(stringToDate);
        holder.tv_title.setText(messageBean.getMessageTitle());

        holder.ll_message.setOnClickListener(v->{
            listener.onClick(messageBean,position);
        });

        // Only an isRead of 1 hides the dot; 0 or any other value shows it.
        if (messageBean.getIsRead()==1){
            holder.tv_red_hot.setVisibility(View.GONE);
        }else {
            holder.tv_red_hot.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public int getItemCount() {
        // Counting one row for an empty list makes room for the placeholder.
        return list==null||list.size()==0?1:list.size();
    }

    /**
     * Refills the constructor's list in place, and a null argument empties it so the placeholder
     * shows.
     */
    public  void setNewData(List<MessageBean> data){
        list.clear();
        if (data!=null){
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(List<MessageBean> data){
        // A full refresh covers the switch from the placeholder to real rows.
        list.addAll(data);
        notifyDataSetChanged();

    }
    public  List<MessageBean> getData(){
        return list;
    }

    public void  setReaded(int postion){
        MessageBean msg=list.get(postion);
        // Updates the bean in place and rebinds only that row, which hides its unread dot.
        msg.setIsRead(1);
        notifyItemChanged(postion);
    }
    class MessageViewHolder extends RecyclerView.ViewHolder{
        TextView tv_date,tv_content,tv_title,tv_red_hot;
        LinearLayout ll_message;
        public MessageViewHolder(View itemView) {
            super(itemView);
            tv_date=itemView.findViewById(R.id.tv_date);
            tv_content=itemView.findViewById(R.id.tv_content);
            tv_title=itemView.findViewById(R.id.tv_title);
            ll_message=itemView.findViewById(R.id.ll_message);
            tv_red_hot=itemView.findViewById(R.id.tv_red_hot);

        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder{

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnClickListener{
        void onClick(MessageBean messageBean,int postion);
    }
}
