/*
 * Binds a student's question history into a RecyclerView. A null or empty list shows one
 * placeholder row; otherwise there is one row per question. Each row shows the question text, the
 * time, the author avatar, like and dislike counts, optional audio, comma-separated images, a
 * shield overlay and the first teacher reply, which starts collapsed behind a toggle. Like and
 * dislike taps update the bean and the counters in place and then report the change through
 * OnClickListener, which also receives audio, image and row taps. The list passed in is kept by
 * reference, so setNewData and addData change the caller's list and then rebind every row.
 */
package com.lanvotra.ykt_student.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.QuestionRecoedBean;
import com.lanvotra.ykt_student.bean.ReplyBean;
import com.lanvotra.ykt_student.databinding.RlvRecordItemBinding;
import com.lanvotra.ykt_student.utils.DateTimeUtil;
import com.lanvotra.ykt_student.utils.GlideUtil;
import com.lanvotra.ykt_student.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class QuestionsRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<QuestionRecoedBean> list;
    private Context context;
    /**
     * View type for the placeholder row; getItemCount returns 1 for an empty list so this single
     * row can appear.
     */
    private static int TYPE_EMPTY = 0;
    private static int TYPE_LIST = 1;
    private OnClickListener listener;//点赞和点踩监听，2.赞，3.踩,true表示点上，false表示取消

    /**
     * Sent as the praise argument of onPraise for like taps, while TYPE_UNLIKE below is sent for
     * dislike taps.
     */
    public static int TYPE_LIKE = 2;

    public static int TYPE_UNLIKE = 3;

    public QuestionsRecordAdapter(Context context, List<QuestionRecoedBean> list, OnClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The type never depends on position: every position is the placeholder when the list is
        // null or empty, and a record row otherwise.
        if (list == null || list.size() == 0) {
            return TYPE_EMPTY;
        }
        return TYPE_LIST;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Empty rows use a plain inflated layout with nothing bound. Record rows use the generated
        // binding so the bind code reaches child views by field.
        if (viewType == TYPE_EMPTY) {
            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.rlv_empty_item, parent, false));
        } else {
            RlvRecordItemBinding binding = RlvRecordItemBinding.inflate(LayoutInflater.from(context), parent, false);
            return new RecordViewholder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders fall through unbound, so position is only used to index the list
        // when it has items.
        if (holder instanceof RecordViewholder) {
            onBindRecordViewHolder((RecordViewholder) holder, position);
        }
    }

    class RecordViewholder extends RecyclerView.ViewHolder {
        RlvRecordItemBinding binding;

        public RecordViewholder(RlvRecordItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Visibility and selection are set from the bean on each bind because holders are reused
     * across positions. Every tap handler captures this bind's bean and holder.
     */
    public void onBindRecordViewHolder(RecordViewholder viewholder, int position) {
        QuestionRecoedBean bean = list.get(position);
        viewholder.binding.tvQuestion.setText(bean.getContent());
        // createTime is read with the yyyy-MM-dd HH:mm:ss pattern and formatted twice, as a date
        // and as HH:mm:ss, and both strings fill the question_recored_time format.
        String publishData = DateTimeUtil.StringToDate(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日");//提问数据
        String publishTime = DateTimeUtil.StringToDate(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm:ss");//提问时间
        viewholder.binding.tvPublishTime.setText(String.format(context.getString(R.string.question_recored_time), publishData, publishTime));
        viewholder.binding.tvStudentName.setText(bean.getStudentUserName());
        GlideUtil.getInstance().loadNetImage(context, bean.getIcon(), R.mipmap.icon_personal_head, viewholder.binding.imgStudnet);
        // Counts are shown as plain decimal strings by concatenating them with an empty string.
        viewholder.binding.tvPriaseNum.setText(bean.getLikeCount() + "");
        viewholder.binding.tvUnlikeNum.setText(bean.getNotLikeCount() + "");
        viewholder.binding.llChat.setOnClickListener(v -> {
        });
        //点赞点踩
        viewholder.binding.llPriase.setOnClickListener(v -> {
            // Like tap: an active dislike is withdrawn first, then the like toggles. Example:
            // likeCount 5, notLikeCount 2, dislike selected; the tap shows 1 dislike and 6 likes,
            // sets userLikeStatus to 1 and sends one onPraise(id, TYPE_LIKE, true), with no
            // separate callback for the removed dislike.
            if (viewholder.binding.imgUnlike.isSelected()) {
                // At zero the counter is just redisplayed as 0, so it never goes negative.
                if (bean.getNotLikeCount() > 0) {
                    viewholder.binding.tvUnlikeNum.setText((bean.getNotLikeCount() - 1) + "");
                    bean.setNotLikeCount(bean.getNotLikeCount() - 1);
                } else {
                    viewholder.binding.tvUnlikeNum.setText("0");
                }
            }
            viewholder.binding.imgUnlike.setSelected(false);
            // The image's selected flag holds the toggle state. It is read before flipping to
            // decide whether this tap adds or removes the like.
            boolean wasLiked = viewholder.binding.imgLike.isSelected();
            viewholder.binding.imgLike.setSelected(!wasLiked);
            // userLikeStatus is kept in step so the selection restored on the next bind matches
            // this tap.
            bean.setUserLikeStatus(wasLiked ? 0 : 1);
            if (wasLiked) {
                if (bean.getLikeCount() > 0) {
                    viewholder.binding.tvPriaseNum.setText((bean.getLikeCount() - 1) + "");
                    bean.setLikeCount(bean.getLikeCount() - 1);
                } else {
                    viewholder.binding.tvPriaseNum.setText("0");
                }
                listener.onPraise(bean.getQuestionId(), TYPE_LIKE, false);
            } else {
                viewholder.binding.tvPriaseNum.setText((bean.getLikeCount() + 1) + "");
                bean.setLikeCount(bean.getLikeCount() + 1);
                listener.onPraise(bean.getQuestionId(), TYPE_LIKE, true);
            }
        });
        // The dislike tap mirrors the like tap: an active like is withdrawn first, then the
        // dislike toggles and userLikeStatus becomes 2 or 0. onPraise then reports TYPE_UNLIKE,
        // with true when the dislike is set and false when it is cleared.
        viewholder.binding.llUnlike.setOnClickListener(v -> {
            if (viewholder.binding.imgLike.isSelected()) {
                if (bean.getLikeCount() > 0) {
                    viewholder.binding.tvPriaseNum.setText((bean.getLikeCount() - 1) + "");
                    bean.setLikeCount(bean.getLikeCount() - 1);
                } else {
                    viewholder.binding.tvPriaseNum.setText("0");
                }
            }
            viewholder.binding.imgLike.setSelected(false);
            boolean wasDisliked = viewholder.binding.imgUnlike.isSelected();
            viewholder.binding.imgUnlike.setSelected(!wasDisliked);
            bean.setUserLikeStatus(wasDisliked ? 0 : 2);
            if (wasDisliked) {
                if (bean.getNotLikeCount() > 0) {
                    viewholder.binding.tvUnlikeNum.setText((bean.getNotLikeCount() - 1) + "");
                    bean.setNotLikeCount(bean.getNotLikeCount() - 1);
                } else {
                    viewholder.binding.tvUnlikeNum.setText("0");
                }
                listener.onPraise(bean.getQuestionId(), TYPE_UNLIKE, false);
            } else {
                viewholder.binding.tvUnlikeNum.setText((bean.getNotLikeCount() + 1) + "");
                bean.setNotLikeCount(bean.getNotLikeCount() + 1);
                listener.onPraise(bean.getQuestionId(), TYPE_UNLIKE, true);
            }
        });
        /**
         * 判断用户的点赞状态（userLikeStatus）：0默认，1点赞，2点踩
         */
        if (bean.getUserLikeStatus() == 1) {
            viewholder.binding.imgLike.setSelected(true);
            viewholder.binding.imgUnlike.setSelected(false);
        } else if (bean.getUserLikeStatus() == 2) {
            viewholder.binding.imgUnlike.setSelected(true);
            viewholder.binding.imgLike.setSelected(false);
        } else {
            // Any status other than 1 or 2 clears both images, which also resets a recycled
            // holder.
            viewholder.binding.imgUnlike.setSelected(false);
            viewholder.binding.imgLike.setSelected(false);
        }
        // The student audio block is hidden when there is no URL. Otherwise a tap on it passes the
        // URL and the whole row binding to studentAudio, and its label shows the duration
        // formatted by NumberUtil.
        if (TextUtils.isEmpty(bean.getAudioUrl())) {
            viewholder.binding.studentAudio.getRoot().setVisibility(View.GONE);
        } else {
            viewholder.binding.studentAudio.getRoot().setVisibility(View.VISIBLE);
            viewholder.binding.studentAudio.rlAudio.setOnClickListener(v -> listener.studentAudio(bean.getAudioUrl(), viewholder.binding));
            viewholder.binding.studentAudio.llTime.setText(NumberUtil.getAudioDuration(bean.getAudioDuration()));
        }
        String stuImgs = bean.getImages();
        if (TextUtils.isEmpty(stuImgs)) {
            viewholder.binding.rlvStudentImg.setVisibility(View.GONE);
        } else {
            viewholder.binding.rlvStudentImg.setVisibility(View.VISIBLE);
            // Images arrive as one comma-separated string, and split drops trailing empty pieces,
            // so "a.jpg,b.jpg," yields two entries. A new horizontal ImageAdapter is built on each
            // bind, and its taps go to imageClick.
            String[] imgData = stuImgs.split(",");
            List<String> imgList = new ArrayList<>();
            for (int i = 0; i < imgData.length; i++) {
                imgList.add(imgData[i]);
            }
            ImageAdapter adapter = new ImageAdapter(context, imgList, url -> listener.imageClick(url));
            LinearLayoutManager imageLayoutManager = new LinearLayoutManager(context);
            imageLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewholder.binding.rlvStudentImg.setLayoutManager(imageLayoutManager);
            viewholder.binding.rlvStudentImg.setAdapter(adapter);
        }
        // position is captured at bind time, so the row tap reads the bean at that index when
        // tapped.
        viewholder.binding.llRoot.setOnClickListener(v -> listener.itemClick(list.get(position)));
        // Only shieldStatus 0 hides the overlay; any other value shows it.
        if (bean.getShieldStatus() == 0) {
            //不是屏蔽状态-正常
            viewholder.binding.viewShield.setVisibility(View.GONE);
            viewholder.binding.tvShield.setVisibility(View.GONE);
        } else {
            //屏蔽状态
            viewholder.binding.viewShield.setVisibility(View.VISIBLE);
            viewholder.binding.tvShield.setVisibility(View.VISIBLE);
        }
        List<ReplyBean> replyList = bean.getReplyList();
        // With no replies, the reply area and arrow are hidden and tvReply is shown instead.
        if (replyList == null || replyList.size() == 0) {
            viewholder.binding.imgArrow.setVisibility(View.GONE);
            viewholder.binding.llTeacherReply.setVisibility(View.GONE);
            viewholder.binding.tvReply.setVisibility(View.VISIBLE);
            viewholder.binding.llShow.setVisibility(View.GONE);
        } else {
            viewholder.binding.imgArrow.setVisibility(View.VISIBLE);
            viewholder.binding.llTeacherReply.setVisibility(View.VISIBLE);
            viewholder.binding.tvReply.setVisibility(View.GONE);
            // Only the first reply is shown, and its avatar falls back to getIcon when getUserIcon
            // is empty.
            ReplyBean replyBean = replyList.get(0);
            String headUrl;
            if (TextUtils.isEmpty(replyBean.getUserIcon())) {
                headUrl = replyBean.getIcon();
            } else {
                headUrl = replyBean.getUserIcon();
            }
            GlideUtil.getInstance().loadNetCircleImage(context, headUrl, R.mipmap.icon_personal_head, viewholder.binding.imgTeacherHead);
            viewholder.binding.tvTeacherName1.setText(replyBean.getUserName() + "老师");
            viewholder.binding.tvReplyContent.setText(replyBean.getContent());
            // Teacher audio follows the same rule as student audio, with taps sent to
            // teacherAudio; reply images below are split and shown the same way as the student's.
            String audioUrl = replyBean.getAudioUrl();
            if (TextUtils.isEmpty(audioUrl)) {
                viewholder.binding.teacherAudio.getRoot().setVisibility(View.GONE);
            } else {
                viewholder.binding.teacherAudio.getRoot().setVisibility(View.VISIBLE);
                viewholder.binding.teacherAudio.rlAudio.setOnClickListener(v -> listener.teacherAudio(audioUrl, viewholder.binding));
                viewholder.binding.teacherAudio.llTime.setText(NumberUtil.getAudioDuration(replyBean.getAudioDuration()));
            }
            String images = replyBean.getImages();
            if (TextUtils.isEmpty(images)) {
                viewholder.binding.rlvTeacherImg.setVisibility(View.GONE);
            } else {
                viewholder.binding.rlvTeacherImg.setVisibility(View.VISIBLE);
                String[] imgData = images.split(",");
                List<String> imgList = new ArrayList<>();
                for (int i = 0; i < imgData.length; i++) {
                    imgList.add(imgData[i]);
                }
                ImageAdapter adapter = new ImageAdapter(context, imgList, url -> listener.imageClick(url));
                LinearLayoutManager imageLayoutManager = new LinearLayoutManager(context);
                imageLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                viewholder.binding.rlvTeacherImg.setLayoutManager(imageLayoutManager);
                viewholder.binding.rlvTeacherImg.setAdapter(adapter);

            }
            viewholder.binding.tvTime.setText(DateTimeUtil.formatFriendly(replyBean.getCreateTime()));
            // The arrow's visibility doubles as the expanded flag: when it is visible, a tap
            // collapses the reply, and otherwise a tap expands it. Each tap also swaps the label
            // and the arrow icon.
            viewholder.binding.llShow.setOnClickListener(v -> {
                if (viewholder.binding.imgArrow.getVisibility() == View.VISIBLE) {
                    viewholder.binding.imgArrow.setVisibility(View.GONE);
                    viewholder.binding.llTeacherReply.setVisibility(View.GONE);
                    viewholder.binding.tvShow.setText("查看老师回复");
                    GlideUtil.getInstance().loadResImage(context, R.mipmap.icon_question_arrow_up, viewholder.binding.imgShowArrow);
                } else {
                    viewholder.binding.imgArrow.setVisibility(View.VISIBLE);
                    viewholder.binding.llTeacherReply.setVisibility(View.VISIBLE);
                    viewholder.binding.tvShow.setText("收起");
                    GlideUtil.getInstance().loadResImage(context, R.mipmap.icon_question_share_arrow_down, viewholder.binding.imgShowArrow);
                }
            });
            // 答案默认不展开
            viewholder.binding.imgArrow.setVisibility(View.GONE);
            // Together with the arrow line above, this leaves the reply collapsed on every bind,
            // overriding the visibility set earlier, so expansion does not survive scrolling or a
            // data refresh.
            viewholder.binding.llTeacherReply.setVisibility(View.GONE);
            viewholder.binding.tvShow.setText("查看老师回复");
            GlideUtil.getInstance().loadResImage(context, R.mipmap.icon_question_arrow_up, viewholder.binding.imgShowArrow);
        }
    }

    /**
     * Reports one item for a null or empty list, so the placeholder type from getItemViewType gets
     * a row.
     */
    @Override
    public int getItemCount() {
        if (list == null || list.size() == 0)
            return 1;
        return list.size();
    }

    /**
     * Clears the list received in the constructor in place and copies data into it. Null data
     * leaves it empty, which shows the placeholder.
     */
    public void setNewData(List<QuestionRecoedBean> data) {
        this.list.clear();
        if (data != null) {
            this.list.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends to the shared list; list must not be null, because addAll throws on null.
     */
    public void addData(List<QuestionRecoedBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, the same object the adapter renders.
     */
    public List<QuestionRecoedBean> getData() {
        return list;
    }

    /**
     * onPraise gets the question id, TYPE_LIKE or TYPE_UNLIKE, and whether the mark was set. The
     * audio callbacks also get the row binding so the caller can reach that row's views.
     */
    public interface OnClickListener {
        void onPraise(String questionId, int praise, boolean isAdd);

        void studentAudio(String path, RlvRecordItemBinding binding);

        void teacherAudio(String path, RlvRecordItemBinding binding);

        void imageClick(String path);

        void itemClick(QuestionRecoedBean bean);
    }
}
