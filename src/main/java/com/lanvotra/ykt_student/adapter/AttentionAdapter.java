/*
 * Adapter for a RecyclerView of followed teachers. When the list is null or empty it reports one
 * item of TYPE_EMPTY and inflates the placeholder row; otherwise each bean gets a card filled from
 * its fields. A click on a card's cancel control hands the list and the row position to the
 * listener, and the caller later removes the row through deleteAttention. setNewData and addData
 * change the same list and redraw everything with notifyDataSetChanged.
 */
package com.lanvotra.ykt_student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.AttentionBean;
import com.lanvotra.ykt_student.databinding.RlvAttentionItemBinding;
import com.lanvotra.ykt_student.databinding.RlvEmptyItemBinding;
import com.lanvotra.ykt_student.utils.GlideUtil;

import java.util.List;

/**
 * Lists the followed teachers, with one placeholder row when the list is empty. The list passed in
 * is held by reference and changed in place.
 */
public class AttentionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The type depends on the whole list, not on the position: either every row is a card or the
     * single row is the placeholder.
     */
    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_LIST = 1;

    private Context context;
    private List<AttentionBean> list;
    private onClickListener listener;

    public AttentionAdapter(Context context, List<AttentionBean> list, onClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return list != null && list.size() != 0 ? TYPE_LIST : TYPE_EMPTY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_LIST) {
            return new AttentionViewHolder(RlvAttentionItemBinding.inflate(LayoutInflater.from(context), parent, false));
        }
        return new EmptyViewHolder(RlvEmptyItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder row shows nothing that depends on data, so it has nothing to bind.
        if (!(holder instanceof AttentionViewHolder)) {
            return;
        }
        RlvAttentionItemBinding binding = ((AttentionViewHolder) holder).binding;
        AttentionBean bean = list.get(position);
        // Same texts as the teacher card of TeacherDetailActivity.
        binding.tvTeacherName.setText(bean.getTeacherName() + "老师");
        GlideUtil.getInstance().loadNetCircleImage(context, bean.getIcon(), binding.imgHead);
        binding.tvFens.setText(String.format(context.getString(R.string.fens), bean.getFansNum()));
        binding.tvTeacherAge.setText(String.format(context.getString(R.string.teachering_age), bean.getTeachingAge()));
        binding.tvTeacherGrade.setText(String.format(context.getString(R.string.teachering_grade), bean.getGradeName()));
        binding.tvAge.setText(String.format(context.getString(R.string.teacher_age), bean.getAge()));
        binding.tvSubjectName.setText(String.format(context.getString(R.string.teachering_subject), bean.getSubjectName()));
        binding.tvTeacherSchool.setText(String.format(context.getString(R.string.teachering_school), bean.getShortName()));
        // Gender 0 shows the male icon and 1 the female icon. Any other value hides the icon.
        if (bean.getGender() == 0) {
            binding.imgSex.setVisibility(View.VISIBLE);
            binding.imgSex.setImageResource(R.mipmap.icon_man);
        } else if (bean.getGender() == 1) {
            binding.imgSex.setVisibility(View.VISIBLE);
            binding.imgSex.setImageResource(R.mipmap.icon_women);
        } else {
            binding.imgSex.setVisibility(View.GONE);
        }
        // position is captured when the row is bound. Every change here calls
        // notifyDataSetChanged, which rebinds all rows, so after a removal the captured indexes
        // match the list again.
        binding.tvCancel.setOnClickListener(v -> listener.cancelAttention(list, position));
    }

    @Override
    public int getItemCount() {
        // An empty or null list still reports 1 item so the placeholder row shows; a list of 3
        // reports 3.
        return list != null && list.size() != 0 ? list.size() : 1;
    }

    public void setNewData(List<AttentionBean> list) {
        // Clears the list held since construction, in place, so that list must not be null here
        // even though getItemCount allows a null one.
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(List<AttentionBean> list) {
        // Appends one page to the end. list must not be null here, unlike in setNewData.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Called once the server has accepted the unfollow, with the position given to cancelAttention.
     */
    public void deleteAttention(int position) {
        // When the last teacher is removed, getItemCount turns to 1 and the placeholder row
        // appears.
        list.remove(position);
        notifyDataSetChanged();
    }

    class AttentionViewHolder extends RecyclerView.ViewHolder {
        RlvAttentionItemBinding binding;

        public AttentionViewHolder(RlvAttentionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(RlvEmptyItemBinding binding) {
            super(binding.getRoot());
        }
    }

    /**
     * The adapter's own list is passed in, so the implementer reads the teacher with
     * list.get(position).
     */
    public interface onClickListener {
        void cancelAttention(List<AttentionBean> list, int position);
    }
}
