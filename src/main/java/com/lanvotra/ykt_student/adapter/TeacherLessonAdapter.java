/*
 * Lists a teacher's lessons. Each row shows the title, the price or paid state, the start and stop
 * times, the date, a homework icon, and one action view chosen from the lesson's liveStatus. Every
 * action view and the row itself forward taps to OnClickListener with the position and the shared
 * list; the row tap also passes the status. The adapter holds no state beyond the list: setNewData
 * replaces it, addLessonData appends, getData exposes it, and paid and updateItem change one bean
 * and redraw only its row.
 */
package com.lanvotra.ykt_student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.bean.LessonBean;
import com.lanvotra.ykt_student.constants.LessonState;
import com.lanvotra.ykt_student.databinding.RlvTeacherLessonBinding;
import com.lanvotra.ykt_student.utils.DateTimeUtil;

import java.util.List;

public class TeacherLessonAdapter extends RecyclerView.Adapter<TeacherLessonAdapter.TeacherLessonViewHolder> {

    private Context       context;
    private List<LessonBean> list;
    private OnClickListener  listener;

    public TeacherLessonAdapter(Context context, List<LessonBean> list, OnClickListener listener) {
        this.context  = context;
        this.list     = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public TeacherLessonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TeacherLessonViewHolder(RlvTeacherLessonBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherLessonViewHolder holder, int position) {
        LessonBean bean = list.get(position);
        // Each branch sets all four views, so a recycled holder never keeps another lesson's
        // button; INVISIBLE rather than GONE keeps the space of the hidden views.
        if (bean.getLiveStatus() == LessonState.STATE_REPLAY) {    //直播状态 若为3,则显示回放按钮, 1 预约 2.进入
            holder.binding.tvSeeReplay.setVisibility(View.VISIBLE);
            holder.binding.tvGoLive.setVisibility(View.INVISIBLE);
            holder.binding.tvLiveAppointment.setVisibility(View.INVISIBLE);
            holder.binding.tvLiveAppointmented.setVisibility(View.INVISIBLE);
        } else if (bean.getLiveStatus() == LessonState.STATE_LIVE) {
            holder.binding.tvSeeReplay.setVisibility(View.INVISIBLE);
            holder.binding.tvGoLive.setVisibility(View.VISIBLE);
            holder.binding.tvLiveAppointment.setVisibility(View.INVISIBLE);
            holder.binding.tvLiveAppointmented.setVisibility(View.INVISIBLE);
        } else if (bean.getLiveStatus() == LessonState.STATE_APPOINT) {
            holder.binding.tvSeeReplay.setVisibility(View.INVISIBLE);
            holder.binding.tvGoLive.setVisibility(View.INVISIBLE);
            holder.binding.tvLiveAppointment.setVisibility(View.VISIBLE);
            holder.binding.tvLiveAppointmented.setVisibility(View.INVISIBLE);
        } else {
            // Every other status shows the fixed label, whose text is chosen below; a status
            // matching none of the named constants reads "已下架".
            holder.binding.tvSeeReplay.setVisibility(View.INVISIBLE);
            holder.binding.tvGoLive.setVisibility(View.INVISIBLE);
            holder.binding.tvLiveAppointment.setVisibility(View.INVISIBLE);
            holder.binding.tvLiveAppointmented.setVisibility(View.VISIBLE);
            if (bean.getLiveStatus() == LessonState.STATE_APPOINTED){
                holder.binding.tvLiveAppointmented.setText("已预约");
            }else if (bean.getLiveStatus() == LessonState.STATE_CANCEL){
                holder.binding.tvLiveAppointmented.setText("已取消");
            }else if(bean.getLiveStatus() == LessonState.STATE_NO_REPLAY){
                holder.binding.tvLiveAppointmented.setText("暂无回放");
            }else{
                holder.binding.tvLiveAppointmented.setText("已下架");
            }
        }

        //标题
        holder.binding.tvSubjectName.setText(bean.getLiveName()    );

        //标价   是否购买  1.已购买
        if (bean.getHasPay() == 1){
            holder.binding.tvLearningCurrency.setText("已购买");
        }else{
            // Unpaid lessons show the price in class hours, and 0 means free: a classHour of 2
            // shows "2课时".
            if (bean.getClassHour() == 0){
                holder.binding.tvLearningCurrency.setText("免费");
            }else{
                holder.binding.tvLearningCurrency.setText(bean.getClassHour() + "课时");
            }
        }

        //时间
        String startTime = DateTimeUtil.StringToDate(bean.getStartTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm");
        // The stop time uses the same pattern pair as the start time, with "HH:mm" as the output
        // pattern; a lesson from 09:00 to 10:30 would read "09:00-10:30".
        String stopTime = DateTimeUtil.StringToDate(bean.getStopTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm");
        holder.binding.tvTime.setText(startTime + "-" + stopTime);

        //日期
        String date = DateTimeUtil.StringToDate(bean.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日");
        // The date comes from the start time only and is wrapped in parentheses.
        holder.binding.tvDate.setText("(" + date + ")");

        //是否有作业 0.没作业
        if (bean.getHasHomework() ==0 ){
            // Any hasHomework value other than 0 shows the homework icon.
            holder.binding.imgHomework.setVisibility(View.GONE);
        }else{
            holder.binding.imgHomework.setVisibility(View.VISIBLE);
        }


        // Listeners are set again on every bind and keep that bind's position, so a tap reports
        // the row as it was last bound.
        holder.binding.tvSeeReplay.setOnClickListener(view -> {
            listener.onSeeReplay(position, list);
        });
        holder.binding.tvGoLive.setOnClickListener(view -> {
            listener.goLive(position, list);
        });
        holder.binding.tvLiveAppointment.setOnClickListener(view -> {
            listener.onAppointment(position, list);
        });
        holder.binding.root.setOnClickListener(view -> {
            // The row tap also passes the liveStatus of the bean bound to this row, read when the
            // tap happens.
            listener.itemClick(position, list,bean.getLiveStatus());
        });
        holder.binding.imgHomework.setOnClickListener(view->{
            //课件作业
            listener.homework(position, list);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    // 替换数据
    public void setNewData(List<LessonBean> list) {
        // Clears first, then adds only a non-null argument, so passing null empties the list.
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addLessonData(List<LessonBean> list) {
        // Appends after the existing rows and redraws all of them; the argument must not be null.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    //返回数据集
    public List<LessonBean> getData(){
        // Returns the adapter's own list object, so changes made through it need a notify call
        // before they appear.
        return list;
    }

    //标记为已购买
    public void paid(int position){
        // Setting hasPay to 1 makes the rebound row show "已购买" in place of the price.
        list.get(position).setHasPay(1);
        notifyItemChanged(position);
    }


    //修改预约状态
    public void updateItem(int position){
        // Setting STATE_APPOINTED makes the rebound row show the "已预约" label in place of the
        // appointment button.
        list.get(position).setLiveStatus(LessonState.STATE_APPOINTED);
        notifyItemChanged(position);
    }


    class TeacherLessonViewHolder extends RecyclerView.ViewHolder {
        RlvTeacherLessonBinding binding;

        public TeacherLessonViewHolder(@NonNull RlvTeacherLessonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnClickListener {
        void onSeeReplay(int position, List<LessonBean> list);
        void goLive(int position, List<LessonBean> list);
        void onAppointment(int position, List<LessonBean> list);
        void itemClick(int postion, List<LessonBean> list,int status);
        void homework(int position, List<LessonBean> list);
    }
}
