/*
 * Picks between one empty-state row and a row per list entry. getItemViewType and getItemCount
 * apply the same null-or-empty test, so they always agree, and onCreateViewHolder inflates the
 * binding that matches the chosen type. Only comment rows get a click handler, and it forwards
 * praise taps to the listener given at construction.
 */
package com.lanvotra.ykt_student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.databinding.RlvCommentEmptyItemBinding;
import com.lanvotra.ykt_student.databinding.RlvCommentItemBinding;

import java.util.List;

/**
 * Comments under a shared question. The share page passes no list, so it shows the single
 * rlv_comment_empty_item row. No comment data type exists yet, so a comment row only wires its
 * praise button.
 */
public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_LIST = 1;

    private Context context;
    private List<Object> list;
    private onClickListener listener;

    public CommentAdapter(Context context, List<Object> list, onClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the whole list, so every position gets the same type; for example, a
        // null list gives TYPE_EMPTY for the single position 0.
        return list != null && list.size() != 0 ? TYPE_LIST : TYPE_EMPTY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_LIST) {
            return new CommentViewHolder(RlvCommentItemBinding.inflate(LayoutInflater.from(context), parent, false));
        }
        return new EmptyViewHolder(RlvCommentEmptyItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Empty rows have nothing to bind. Each bind sets the praise click handler again, so a
        // recycled row never keeps an earlier one.
        if (holder instanceof CommentViewHolder) {
            ((CommentViewHolder) holder).binding.llPriase.setOnClickListener(v -> listener.onPraised());
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still counts as one item so the empty row shows; three entries give
        // 3.
        return list != null && list.size() != 0 ? list.size() : 1;
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {
        RlvCommentItemBinding binding;

        public CommentViewHolder(RlvCommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(RlvCommentEmptyItemBinding binding) {
            super(binding.getRoot());
        }
    }

    /**
     * onPraised takes no position, so the caller can't tell which row was tapped.
     */
    public interface onClickListener {
        void onPraised();
    }
}
