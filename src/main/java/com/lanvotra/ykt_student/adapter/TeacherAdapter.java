/*
 * Lists teachers with a head image, name, school, teaching age and a follow button, and tracks one
 * selected row by index. Taps on a row and on the follow button go to onClickListener with the
 * position and the shared list. The adapter changes nothing on a tap itself; the caller applies
 * results through setSelectPostion or addAttention. addAttention marks the teacher as followed,
 * raises the fan count by one and rebinds only that row.
 */
package com.lanvotra.ykt_student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.TeacherBean;
import com.lanvotra.ykt_student.databinding.RlvTeacherItemBinding;
import com.lanvotra.ykt_student.utils.GlideUtil;

import java.util.List;

public class TeacherAdapter extends RecyclerView.Adapter<TeacherAdapter.TeacherViewHolder> {

    /**
     * -1 matches no position, so no row starts selected.
     */
    private int                    SelectedPostion = -1;    // 默认选中值
    private Context                context;
    private List<TeacherBean>      list;
    private onClickListener listener;

    public TeacherAdapter(Context context, List<TeacherBean> list, onClickListener listener) {
        this.context  = context;
        this.list     = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public TeacherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TeacherViewHolder(RlvTeacherItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherViewHolder holder, int position) {
        TeacherBean bean = list.get(position);
        // Only the lineSelected marker differs between selected and unselected rows; both branches
        // set it, so recycled holders are reset either way.
        if (SelectedPostion == position ) {
            holder.binding.root.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
            holder.binding.lineSelected.setVisibility(View.VISIBLE);
        }else{
            holder.binding.root.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
            holder.binding.lineSelected.setVisibility(View.GONE);
        }

        GlideUtil.getInstance().loadNetCircleImage(context, bean.getIcon(), holder.binding.imgHead);
        holder.binding.tvTeacherName.setText(bean.getTeacherName()+"老师");
        // Each text fills a string resource format with one bean value: the school short name into
        // teachering_school, and the teaching age into teachering_age.
        holder.binding.tvTeacherAge.setText(String.format(context.getString(R.string.teachering_school),bean.getShortName()));
        holder.binding.tvFens.setText(String.format(context.getString(R.string.teachering_age),bean.getTeachingAge()));

        holder.binding.root.setOnClickListener(view->{
            // Tapping the row that is already selected does nothing; any other row is reported
            // with its bind-time position.
            if (SelectedPostion!=position){
                listener.selectPostion(position, list);
            }
        });

        // The follow button shows only while hasAttention is 0; any other value hides it.
        if (bean.getHasAttention()==0){
            holder.binding.tvAttention.setVisibility(View.VISIBLE);
        }else{
            holder.binding.tvAttention.setVisibility(View.GONE);
        }
        holder.binding.tvAttention.setOnClickListener(view->{
            listener.addAttention(position,list);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setSelectPostion(int postion) {
        // Redraws all rows, because both the previously selected row and the new one must rebind;
        // -1 clears the selection.
        SelectedPostion = postion;
        notifyDataSetChanged();
    }

    class TeacherViewHolder extends RecyclerView.ViewHolder {
        RlvTeacherItemBinding binding;

        public TeacherViewHolder(RlvTeacherItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // 替换数据
    public void setNewData(List<TeacherBean> list) {
        // A null argument keeps the current rows; an empty one clears them.
        if (list == null) {
            return;
        }
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    //添加关注
    public void addAttention(int position){
        list.get(position).setHasAttention(1);
        // fansNum is stored as a string, so it is parsed, raised and written back: "12" becomes
        // "13". A value that is not a decimal integer makes parseInt throw after hasAttention has
        // already been set to 1.
        int fans = Integer.parseInt(list.get(position).getFansNum());
        list.get(position).setFansNum(fans+1+"");
        // Rebinding only this row hides its follow button, since hasAttention is now 1.
        notifyItemChanged(position);
    }


    public interface onClickListener {
        void selectPostion(int postion, List<TeacherBean> list);
        void addAttention(int postion, List<TeacherBean> list);
    }
}
