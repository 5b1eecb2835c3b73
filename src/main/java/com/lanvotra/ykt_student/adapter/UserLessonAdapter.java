/*
 * Shows a student's lessons as RecyclerView rows, or a single placeholder row when the list is
 * null or empty. getItemCount and getItemViewType agree on that case, and onCreateViewHolder picks
 * the layout from the view type. onBindViewHolder fills only lesson rows: it sets which action
 * views are visible from liveStatus, fills the text fields, and forwards taps to OnClickListener
 * with the row position and the adapter's own list. The public mutators change that same list in
 * place and then notify, so the list given to the constructor must be non-null and modifiable
 * before setNewData or addData is called.
 */
package com.lanvotra.ykt_student.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.LessonBean;
import com.lanvotra.ykt_student.constants.LessonState;
import com.lanvotra.ykt_student.databinding.RlvUserLessonItemBinding;
import com.lanvotra.ykt_student.utils.DateTimeUtil;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class UserLessonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<LessonBean> list;
    /**
     * View type ids. The empty id is returned only when there is no data, and it is the only value
     * onCreateViewHolder checks for.
     */
    private static int TYPE_EMPTY = 0;
    private static int TYPE_LIST = 1;
    /**
     * Called from every click lambda without a null check, so a listener is needed once rows can
     * be tapped.
     */
    private OnClickListener listener;

    /**
     * Each callback gets the position captured at bind time and the live backing list, so the
     * receiver looks up the LessonBean itself.
     */
    public interface OnClickListener {

        void onSeeReplay(int postion, List<LessonBean> list);

        void goLive(int postion, List<LessonBean> list);

        void onAppointment(int postion, List<LessonBean> list);

        /**
         * Also passes the liveStatus read when the row was bound, which may differ from the bean
         * if it changed without a rebind.
         */
        void itemClick(int postion, List<LessonBean> list, int liveStatus);

        void homework(int postion, List<LessonBean> list);
    }


    public UserLessonAdapter(Context context, List<LessonBean> list, OnClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (list == null || list.size() == 0) {
            return TYPE_EMPTY;
        } else {
            return TYPE_LIST;
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_EMPTY) {

            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.rlv_empty_item, parent, false));
        } else {
            return new UserLessonViewViewholder(RlvUserLessonItemBinding.inflate(LayoutInflater.from(context), parent, false));
        }

    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {

        // Placeholder holders need no binding, so only lesson holders are filled.
        if (holder instanceof UserLessonViewViewholder) {

            onBindUserLessonViewHolder((UserLessonViewViewholder) holder, position);


        }

    }

    /**
     * Every status branch sets all four action views, so a recycled holder never keeps visibility
     * from its previous lesson. For example, STATE_LIVE leaves only tvGoLive visible, and
     * STATE_APPOINT leaves only tvLiveAppointment visible.
     */
    public void onBindUserLessonViewHolder(UserLessonViewViewholder viewholder, int position) {
        LessonBean bean = list.get(position);
        //状态0已预约，1可预约，2前往直播，3看回放，4已取消，5暂无回放，其余为已下架
        if (bean.getLiveStatus() == LessonState.STATE_REPLAY) {
            viewholder.binding.tvSeeReplay.setVisibility(View.VISIBLE);
            viewholder.binding.tvGoLive.setVisibility(View.INVISIBLE);
            viewholder.binding.tvLiveAppointment.setVisibility(View.INVISIBLE);
            viewholder.binding.tvLiveAppointmented.setVisibility(View.INVISIBLE);
            viewholder.binding.imgHomework.setVisibility(View.VISIBLE);

        } else if (bean.getLiveStatus() == LessonState.STATE_LIVE) {

            viewholder.binding.tvSeeReplay.setVisibility(View.INVISIBLE);
            viewholder.binding.tvGoLive.setVisibility(View.VISIBLE);
            viewholder.binding.tvLiveAppointment.setVisibility(View.INVISIBLE);
            viewholder.binding.tvLiveAppointmented.setVisibility(View.INVISIBLE);

        } else if (bean.getLiveStatus() == LessonState.STATE_APPOINT) {

            viewholder.binding.tvSeeReplay.setVisibility(View.INVISIBLE);
            viewholder.binding.tvGoLive.setVisibility(View.INVISIBLE);
            viewholder.binding.tvLiveAppointment.setVisibility(View.VISIBLE);
            viewholder.binding.tvLiveAppointmented.setVisibility(View.INVISIBLE);
        } else {
            viewholder.binding.tvSeeReplay.setVisibility(View.INVISIBLE);
            viewholder.binding.tvGoLive.setVisibility(View.INVISIBLE);
            viewholder.binding.tvLiveAppointment.setVisibility(View.INVISIBLE);
            viewholder.binding.tvLiveAppointmented.setVisibility(View.VISIBLE);
            if (bean.getLiveStatus() == LessonState.STATE_APPOINTED) {
                viewholder.binding.tvLiveAppointmented.setText("已预约");
            } else if (bean.getLiveStatus() == LessonState.STATE_CANCEL) {
                viewholder.binding.tvLiveAppointmented.setText("已取消");
            } else if (bean.getLiveStatus() == LessonState.STATE_NO_REPLAY) {
                viewholder.binding.tvLiveAppointmented.setText("暂无回放");
            } else {
                viewholder.binding.tvLiveAppointmented.setText("已下架");
            }

        }
        viewholder.binding.tvTeacherName.setText(bean.getTeacherName());
        viewholder.binding.tvDesContent.setText(bean.getShortName());
        viewholder.binding.tvSubjectName.setText(bean.getLiveName());

        // hasPay equal to 1 takes priority. Otherwise classHour 0 shows the free label, and for
        // example classHour 3 shows "3课时".
        if (bean.getHasPay() == 1) {
            viewholder.binding.tvLearningCurrency.setText("已购买");
        } else {
            if (bean.getClassHour() == 0) {
                viewholder.binding.tvLearningCurrency.setText("免费");
            } else {
                viewholder.binding.tvLearningCurrency.setText(bean.getClassHour() + "课时");
            }

        }

        // Both times are parsed with the full date-time pattern and cut to hours and minutes, so a
        // start of 09:30:00 and a stop of 10:15:00 display as "09:30-10:15".
        String startTime = DateTimeUtil.StringToDate(bean.getStartTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm");
        String stopTime = DateTimeUtil.StringToDate(bean.getStopTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm");
        viewholder.binding.tvTime.setText(startTime + "-" + stopTime);
        // The date shown in parentheses comes from the start time only.
        String date = DateTimeUtil.StringToDate(bean.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日");
        viewholder.binding.tvDate.setText("(" + date + ")");

        // Runs after the status branches and so decides the homework icon in every case, including
        // the replay branch that made it visible earlier.
        if (bean.getHasHomework() == 0) {
            viewholder.binding.imgHomework.setVisibility(View.GONE);
        } else {
            viewholder.binding.imgHomework.setVisibility(View.VISIBLE);
        }
        // The lambdas capture position and bean at bind time. The mutators notify so that rows
        // rebind and pick up fresh values.
        viewholder.binding.tvSeeReplay.setOnClickListener(view -> {
            listener.onSeeReplay(position, list);
        });

        viewholder.binding.tvGoLive.setOnClickListener(view -> {
            listener.goLive(position, list);

        });

        viewholder.binding.tvLiveAppointment.setOnClickListener(view -> {
            listener.onAppointment(position, list);
        });

        // A tap on the whole row reports the status as well, so the receiver can branch on it.
        viewholder.binding.getRoot().setOnClickListener(view -> {
            listener.itemClick(position, list, bean.getLiveStatus());
        });

        viewholder.binding.imgHomework.setOnClickListener(view -> {
            listener.homework(position, list);
        });

    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holds the generated view binding so binding code can reach the row's views directly.
     */
    class UserLessonViewViewholder extends RecyclerView.ViewHolder {

        RlvUserLessonItemBinding binding;

        public UserLessonViewViewholder(RlvUserLessonItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }


    @Override
    public int getItemCount() {

        // Returns 1 for no data so the placeholder row is shown.
        if (list == null || list.size() == 0) {
            return 1;
        } else {
            return list.size();
        }

    }

    /**
     * Copies into the existing list instead of replacing it, so a reference obtained from getData
     * stays current. A null argument leaves the list empty, which shows the placeholder. Passing
     * the adapter's own list clears it before the copy, leaving it empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setNewData(List<LessonBean> list) {

        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }


    /**
     * Appends to the end and rebinds every row, so the positions captured in the click lambdas are
     * refreshed.
     */
    public void addData(List<LessonBean> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself. Changes made through it show only after a notify call.
     */
    public List<LessonBean> getData() {
        return list;
    }

    /**
     * Overwrites the status of one lesson and rebinds only that row. The position must be a valid
     * index in the list.
     */
    public void updateView(int position, int livestatus) {

        list.get(position).setLiveStatus(livestatus);
        notifyItemChanged(position);

    }

    /**
     * Setting hasPay to 1 makes the price view show the purchased text on rebind.
     */
    public void paid(int position) {

        list.get(position).setHasPay(1);
        notifyItemChanged(position);
    }

    /**
     * Forces the status to STATE_APPOINTED, so the row shows the label view with the appointed
     * text.
     */
    public void updateItem(int position) {

        list.get(position).setLiveStatus(LessonState.STATE_APPOINTED);
        notifyItemChanged(position);

    }
}
