/*
 * getItemViewType and getItemCount apply the same null-or-empty test. Either every position is a
 * record row read with list.get(position), or there is a single placeholder row that
 * onBindViewHolder leaves untouched. setNewData replaces the contents and addData appends, both
 * through the held list, and each then refreshes every row.
 */
package com.lanvotra.ykt_student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.bean.ConsumeBean;
import com.lanvotra.ykt_student.databinding.RlvConsumptionRecordItemBinding;
import com.lanvotra.ykt_student.databinding.RlvEmptyItemBinding;

import java.util.List;

/**
 * Lists class-hour consumption records, with one placeholder row when the list is empty. The list
 * passed in is held by reference and changed in place.
 */
public class ConsumptionRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_LIST = 1;

    private Context context;
    private List<ConsumeBean> list;

    public ConsumptionRecordAdapter(Context context, List<ConsumeBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        return list != null && list.size() != 0 ? TYPE_LIST : TYPE_EMPTY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_LIST) {
            return new ConsumeViewHolder(RlvConsumptionRecordItemBinding.inflate(LayoutInflater.from(context), parent, false));
        }
        return new EmptyViewHolder(RlvEmptyItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder has nothing to bind, and returning here also keeps list.get from running
        // on an empty list.
        if (!(holder instanceof ConsumeViewHolder)) {
            return;
        }
        RlvConsumptionRecordItemBinding binding = ((ConsumeViewHolder) holder).binding;
        ConsumeBean bean = list.get(position);
        binding.tvType.setText(bean.getConsumeTitle());
        // The order number and the consumed hours get fixed labels; for example, classHour 2 shows
        // as "-2课时".
        binding.tvOrderNum.setText("订单号：" + bean.getConsumeNo());
        binding.tvDate.setText(bean.getCreateTime());
        binding.tvClass.setText("-" + bean.getClassHour() + "课时");
    }

    @Override
    public int getItemCount() {
        // Zero records still count as one so the placeholder shows; 5 records give 5.
        return list != null && list.size() != 0 ? list.size() : 1;
    }

    public void setNewData(List<ConsumeBean> list) {
        // Clearing and refilling the same list, instead of replacing the reference, keeps the
        // caller's list in step with the adapter. This needs the constructor's list to be
        // non-null.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<ConsumeBean> list) {
        this.list.addAll(list);
        // notifyDataSetChanged redraws every row, which also swaps the placeholder for record rows
        // once the list stops being empty.
        notifyDataSetChanged();
    }

    class ConsumeViewHolder extends RecyclerView.ViewHolder {
        RlvConsumptionRecordItemBinding binding;

        public ConsumeViewHolder(RlvConsumptionRecordItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(RlvEmptyItemBinding binding) {
            super(binding.getRoot());
        }
    }
}
