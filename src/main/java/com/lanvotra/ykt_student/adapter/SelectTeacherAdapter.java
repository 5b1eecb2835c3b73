/*
 * Lists recommended teachers, or a single empty-state row when the list is null or empty, and
 * marks one teacher as selected. selectedPostion holds the selected index, with -1 for none. Each
 * bind compares it with the row position to decide whether to show the expanded group and the
 * selected background. A tap stores the position and reports the bean to onClickListerner, while
 * upadte sets the position and redraws all rows.
 */
package com.lanvotra.ykt_student.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.RecommendTeacherBean;
import com.lanvotra.ykt_student.databinding.RlvSelectTeacherBinding;

import java.util.List;

public class SelectTeacherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_EMPTY = 0;
    private final int TYPE_LIST  = 1;
    /**
     * -1 matches no row, so every teacher starts unselected.
     */
    private int selectedPostion = -1;
    private List<RecommendTeacherBean> list;
    private Context context;
    private onClickListerner listerner;

    public SelectTeacherAdapter(Context context, List<RecommendTeacherBean> list, onClickListerner listerner) {
        this.list = list;
        this.context = context;
        this.listerner = listerner;
    }

    @Override
    public int getItemViewType(int position) {
        // Same rule getItemCount uses: a null or empty list yields one row, and it is TYPE_EMPTY.
        if (list == null || list.size() == 0) {
            return TYPE_EMPTY;
        }
        return TYPE_LIST;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new SelectedTeacherEmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.rlv_select_teacher_empty_item, parent, false));
        }
        // List rows use view binding; the empty row is a plainly inflated layout whose holder has
        // no fields.
        RlvSelectTeacherBinding binding = RlvSelectTeacherBinding.inflate(LayoutInflater.from(context), parent, false);
        return new SelectedTeacherViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SelectedTeacherViewHolder) {
            onBindSelectTeacherViewHolder((SelectedTeacherViewHolder) holder, position);
        }
    }


    public void onBindSelectTeacherViewHolder(@NonNull SelectedTeacherViewHolder holder, int position) {
        RecommendTeacherBean bean = list.get(position);
        // For list rows the rootSystem view is always hidden and the teacher block shown.
        holder.binding.rootSystem.setVisibility(View.GONE);
        holder.binding.rootTeacher.setVisibility(View.VISIBLE);

        // Both branches set the group visibility and the background, so a recycled holder never
        // keeps another row's selected look.
        if (selectedPostion == position) {
            holder.binding.teacherGroup.setVisibility(View.VISIBLE);
            holder.binding.rootTeacher.setBackgroundResource(R.drawable.shape_frg_selected_teacher_bg);
        } else {
            holder.binding.teacherGroup.setVisibility(View.GONE);
            holder.binding.rootTeacher.setBackgroundResource(R.drawable.shape_frg_selecte_teacher_bg);
        }

        // Only an isOnline value of 1 counts as online; any other value gets the offline dot and
        // head image.
        if (bean.getIsOnline() == 1) {
            holder.binding.teacherImgOnline.setImageResource(R.drawable.shape_oval_online_bg);
            holder.binding.teacherImgHead.setImageResource(R.mipmap.icon_teacher_online);
        } else {
            holder.binding.teacherImgOnline.setImageResource(R.drawable.shape_oval_offline_bg);
            holder.binding.teacherImgHead.setImageResource(R.mipmap.icon_teacher_offline);
        }
        holder.binding.tvTeacherName.setText(bean.getTeacherName() + "老师");

        /*已解答30个问题    spannableStringBuilder*/
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("已解答" + bean.getReplyNum() + "个问题");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF6501"));
        // The span starts at 3 because the prefix "已解答" has three characters, so it covers exactly
        // the digits of replyNum. For replyNum "30" the text is "已解答30个问题", and characters 3 to 5,
        // "30", are coloured.
        spannableStringBuilder.setSpan(foregroundColorSpan, 3, 3 + bean.getReplyNum().length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.binding.tvIntroduce.setText(spannableStringBuilder);

        holder.binding.rootTeacher.setOnClickListener(view -> {
            // The click records the position before calling the listener; rows show the new
            // highlight when they are next bound, for example through upadte.
            selectedPostion = position;
            listerner.selectItem(bean, position);
        });
    }

    /**
     * Sets the selection and redraws every row; -1, or any index outside the list, leaves no row
     * highlighted.
     */
    public void upadte(int postion) {
        this.selectedPostion = postion;
        notifyDataSetChanged();
    }


    // 替换数据
    public void setNewData(List<RecommendTeacherBean> list) {
        // Replaces the contents of the existing list object in place; the argument must not be
        // null.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null or empty list counts as one row, the empty-state placeholder.
        return list == null || list.size() == 0 ? 1 : list.size();
    }

    class SelectedTeacherViewHolder extends RecyclerView.ViewHolder {
        RlvSelectTeacherBinding binding;

        public SelectedTeacherViewHolder(RlvSelectTeacherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class SelectedTeacherEmptyViewHolder extends RecyclerView.ViewHolder {
        public SelectedTeacherEmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface onClickListerner {
        void selectItem(RecommendTeacherBean bean, int postion);
    }

}
