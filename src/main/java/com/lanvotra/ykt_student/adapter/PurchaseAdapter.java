/*
 * Renders purchase records as cards built with view binding, and falls back to one empty-state row
 * when there are no records. getItemViewType and getItemCount together turn a null or empty list
 * into a single TYPE_EMPTY position. Each record's fields are formatted into string resources with
 * arguments, and the validity line depends on the expire type. The caller's list is kept and
 * changed in place by setNewData and addData.
 */
package com.lanvotra.ykt_student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.PurchaseBean;
import com.lanvotra.ykt_student.databinding.RlvPurchaseItemBinding;
import com.lanvotra.ykt_student.utils.DateTimeUtil;

import java.util.List;

public class PurchaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_LIST = 1;

    private Context context;
    private List<PurchaseBean> list;

    public PurchaseAdapter(Context context,List<PurchaseBean> list) {
        this.context = context;
        this.list=list;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 4 records give positions 0 to 3, all TYPE_LIST; no records give a single
        // position 0 of TYPE_EMPTY.
        if(list!=null&&list.size()!=0){
            return TYPE_LIST;
        }
        return TYPE_EMPTY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType==TYPE_LIST){
            // Item rows use the generated RlvPurchaseItemBinding, so their views are reached
            // through holder.binding instead of findViewById.
            return new PurchaseViewHolder(RlvPurchaseItemBinding.inflate(LayoutInflater.from(context),parent,false));
        }
        return new PurchaseEmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.rlv_purchase_empty,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof PurchaseViewHolder){
            onBindPurchaseViewHolder((PurchaseViewHolder) holder,position);
        }else if(holder instanceof PurchaseEmptyViewHolder){
            onBindPurchaseEmptyViewHolder((PurchaseEmptyViewHolder) holder);
        }
    }

    private void onBindPurchaseViewHolder(PurchaseViewHolder holder, int position) {
        PurchaseBean item = list.get(position);

        holder.binding.tvPayDate.setText(context.getString(R.string.purchase_record_pay_date,item.getCreateTime()));
        holder.binding.tvOrderNum.setText(context.getString(R.string.purchase_record_order_num,item.getOrderNo()));
        holder.binding.tvLastTime.setText(context.getString(R.string.purchase_record_last_time,item.getRemainClassHour()));
        // The pay class hour is joined onto an empty string, so the resource receives it as a
        // String rather than a number.
        holder.binding.tvPayTime.setText(context.getString(R.string.purchase_record_pay_time,""+item.getPayClassHour()));
        // Expire type 0 shows a fixed permanent-validity text; any other value shows a range from
        // begin to end.
        if (item.getExpireType() == 0) {
            holder.binding.tvValidity.setText("使用有效期：永久有效");
        } else {
            // Both times are parsed with the full date-time pattern and reformatted with a
            // date-only pattern before they go into the validity resource.
            String startTime = DateTimeUtil.StringToDate(item.getBeginTime(), "yyyy-MM-dd HH:mm:ss","yyyy-MM-dd");
            String endTime = DateTimeUtil.StringToDate(item.getEndTime(), "yyyy-MM-dd HH:mm:ss","yyyy-MM-dd");
            holder.binding.tvValidity.setText(context.getString(R.string.purchase_record_validity,startTime,endTime));
        }
        holder.binding.tvPay.setText(context.getString(R.string.purchase_record_pay_money,item.getPayPrice()));
        holder.binding.tvSetMealType.setText(item.getBody());

    }

    private void onBindPurchaseEmptyViewHolder(PurchaseEmptyViewHolder holder) {
    }

    class PurchaseViewHolder extends RecyclerView.ViewHolder{
        RlvPurchaseItemBinding binding;
        public PurchaseViewHolder(@NonNull RlvPurchaseItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding=itemBinding;
        }

    }

    class PurchaseEmptyViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout ll_root;
        public PurchaseEmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_root=itemView.findViewById(R.id.ll_root);
        }
    }

    @Override
    public int getItemCount() {
        return list != null && list.size() != 0 ? list.size() : 1;
    }

    public void setNewData(List<PurchaseBean> list){
        // Clears and refills the stored list, so both it and the argument must be non-null.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<PurchaseBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

}
