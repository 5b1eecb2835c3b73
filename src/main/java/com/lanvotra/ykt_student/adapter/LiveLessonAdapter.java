/*
 * Lists live lessons, or a single placeholder row when there are none. getItemCount reports one
 * row for a null or empty list, and getItemViewType then marks it TYPE_EMPTY, so
 * onCreateViewHolder builds the empty holder and onBindViewHolder fills it with a fixed message.
 * For real rows, the lesson's live status selects which of four action views is visible. Every tap
 * is forwarded to the listener with the row position and the whole backing list. updateItem and
 * paid change one bean in place and rebind only that row.
 */
package com.lanvotra.ykt_student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.LessonBean;
import com.lanvotra.ykt_student.constants.LessonState;
import com.lanvotra.ykt_student.databinding.RlvLiveLessonItemBinding;
import com.lanvotra.ykt_student.utils.DateTimeUtil;

import java.util.List;

public class LiveLessonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<LessonBean> list;
    private OnClickListener listener;
    private static int TYPE_EMPTY=0;
    private static int TYPE_LIST=1;

    public LiveLessonAdapter(  Context context,  List<LessonBean> list, OnClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }



    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on position, so the rows are
        // either all lessons or the single placeholder.
        if (list==null||list.size()==0){
            return TYPE_EMPTY;
        }else {
            return TYPE_LIST;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==TYPE_EMPTY){
            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.rlv_empty_item,parent,false));
        }else {
            return new LiveLessonViewHolder(RlvLiveLessonItemBinding.inflate(LayoutInflater.from(context),parent,false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatch goes by holder class, which matches the view type chosen in getItemViewType.
        if (holder instanceof LiveLessonViewHolder){
            onBindLiveLessonViewHolder((LiveLessonViewHolder)holder,position);
        }else {
            EmptyViewHolder emptyViewHolder=(EmptyViewHolder)holder;
            emptyViewHolder.textView.setText("暂无直播");
        }


    }

    public  void onBindLiveLessonViewHolder(LiveLessonViewHolder holder,int position){
        LessonBean lessonBean = list.get(position);
        // Exactly one of the four action views ends up VISIBLE. Using INVISIBLE rather than GONE
        // keeps the hidden views' space in the row for every status.
        if (lessonBean.getLiveStatus()==LessonState.STATE_REPLAY){
            holder.binding.tvSeeReplay.setVisibility(View.VISIBLE);
            holder.binding.tvGoLive.setVisibility(View.INVISIBLE);
            holder.binding.tvLiveAppointment.setVisibility(View.INVISIBLE);
            holder.binding.tvLiveAppointmented.setVisibility(View.INVISIBLE);
        }else if (lessonBean.getLiveStatus()==LessonState.STATE_LIVE){
            holder.binding.tvSeeReplay.setVisibility(View.INVISIBLE);
            holder.binding.tvGoLive.setVisibility(View.VISIBLE);
            holder.binding.tvLiveAppointment.setVisibility(View.INVISIBLE);
            holder.binding.tvLiveAppointmented.setVisibility(View.INVISIBLE);
        }else if (lessonBean.getLiveStatus()==LessonState.STATE_APPOINT){
            holder.binding.tvSeeReplay.setVisibility(View.INVISIBLE);
            holder.binding.tvGoLive.setVisibility(View.INVISIBLE);
            holder.binding.tvLiveAppointment.setVisibility(View.VISIBLE);
            holder.binding.tvLiveAppointmented.setVisibility(View.INVISIBLE);
        }else {
            holder.binding.tvSeeReplay.setVisibility(View.INVISIBLE);
            holder.binding.tvGoLive.setVisibility(View.INVISIBLE);
            holder.binding.tvLiveAppointment.setVisibility(View.INVISIBLE);
            holder.binding.tvLiveAppointmented.setVisibility(View.VISIBLE);
            if (lessonBean.getLiveStatus()==LessonState.STATE_APPOINTED){
                holder.binding.tvLiveAppointmented.setText("已预约");
            }else if (lessonBean.getLiveStatus()==LessonState.STATE_CANCEL){
                holder.binding.tvLiveAppointmented.setText("已取消");
            }else if (lessonBean.getLiveStatus()==LessonState.STATE_NO_REPLAY){
                holder.binding.tvLiveAppointmented.setText("暂无回放");
            }else {
                holder.binding.tvLiveAppointmented.setText("已下架");
            }

        }

        holder.binding.tvTeacherName.setText(lessonBean.getTeacherName());
        holder.binding.tvDesContent.setText(lessonBean.getShortName());
        holder.binding.tvSubjectName.setText(lessonBean.getLiveName());
        // For the price label, a paid lesson shows the purchased label whatever its hours.
        // Otherwise 0 hours shows the free label and, for example, 3 hours shows "3课时".
        if (lessonBean.getHasPay()==1){
            holder.binding.tvLearningCurrency.setText("已购买");
        }else {
            if (lessonBean.getClassHour()==0){
                holder.binding.tvLearningCurrency.setText("免费");
            }else {
                holder.binding.tvLearningCurrency.setText(lessonBean.getClassHour()+"课时");
            }
        }

        // Only the clock part is kept, so a start of "… 09:00:00" and a stop of "… 10:30:00" show
        // as "09:00-10:30".
        String timeStart = DateTimeUtil.StringToDate(lessonBean.getStartTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm");
        String timeStop = DateTimeUtil.StringToDate(lessonBean.getStopTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm");
        holder.binding.llTime.setText(timeStart+"-"+timeStop);

            // A hasHomework of 0 hides the icon, and any other value shows it.
            if (lessonBean.getHasHomework()==0){
                holder.binding.imgHomework.setVisibility(View.GONE);
            }else {
                holder.binding.imgHomework.setVisibility(View.VISIBLE);
            }

        // The listeners receive the position captured at bind time together with the whole list,
        // so they look up the bean themselves.
        holder.binding.tvSeeReplay.setOnClickListener(v->{
            listener.onSeeReplay(position,list);
        });
        holder.binding.tvGoLive.setOnClickListener(v->{
            listener.goLive(position,list);
        });
        holder.binding.tvLiveAppointment.setOnClickListener(v->{
            listener.onAppointment(position,list);
        });
        // A tap on the whole row also passes the lesson's live status as read at bind time.
        holder.binding.root.setOnClickListener(v->{
            listener.itemClick(position,list,lessonBean.getLiveStatus());
        });
        holder.binding.imgHomework.setOnClickListener(v->{
            listener.homework(position,list);
        });
        holder.binding.llDes.setOnClickListener(v->{
            listener.goToTeacherDetail(position,list);
        });
    }

    @Override
    public int getItemCount() {
        // Returning 1 for an empty list makes room for the placeholder row.
        return list==null||list.size()==0?1:list.size();
    }

    /**
     * Clears and refills the constructor's list in place. A null argument just empties it, which
     * brings back the placeholder.
     */
    public void setNewData(List<LessonBean> data){
        list.clear();
        if (data!=null){
            list.addAll(data);
        }
        notifyDataSetChanged();
    }
    public List<LessonBean> getData(){
        return list;
    }

    public void addData(List<LessonBean> data){
        // A full refresh is needed here because going from the placeholder to real rows changes
        // every row's view type.
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void updateItem(int postion){
        LessonBean lessonBean = list.get(postion);
        // Moves the lesson to the appointed status, so its rebind shows tvLiveAppointmented with
        // the appointed label.
        lessonBean.setLiveStatus(LessonState.STATE_APPOINTED);
        notifyItemChanged(postion);
    }
    public  void paid(int postion){
        LessonBean lessonBean = list.get(postion);
        // Marks the lesson paid, so its rebind shows the purchased label in place of the hours or
        // free label.
        lessonBean.setHasPay(1);
        notifyItemChanged(postion);
    }

    class LiveLessonViewHolder extends RecyclerView.ViewHolder {
        RlvLiveLessonItemBinding binding;
        public LiveLessonViewHolder(RlvLiveLessonItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder{
        TextView textView;
        public EmptyViewHolder(View itemView) {
            super(itemView);
            textView=itemView.findViewById(R.id.textView);
        }
    }


    public interface OnClickListener{
        void onSeeReplay(int postion,List<LessonBean> list);
        void goLive(int postion,List<LessonBean> list);
        void onAppointment(int postion,List<LessonBean> list);
        void itemClick(int postion,List<LessonBean> list,int status);
        void goToTeacherDetail(int postion,List<LessonBean> list);
        void homework(int postion,List<LessonBean> list);
    }
}
