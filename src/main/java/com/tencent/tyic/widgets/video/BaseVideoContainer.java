/*
 * Lays out live video tiles inside a LinearLayout in one of two arrangements, chosen by the
 * orientation XML attribute. In vertical mode, teacher and student tiles share one column inflated
 * from vertical_living_video_container. Otherwise, hsv_living_video_container supplies a separate
 * teacher container and student container. onMeasure derives subViewSize at a 4:3 ratio from the
 * spec width or height, and addSubView uses that size for each new tile, so a tile added before
 * the first measure pass gets size 0. Removal refuses teacher tiles and the local user's tile.
 */
package com.tencent.tyic.widgets.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.tyic.R;
import com.tencent.tyic.common.log.Logger;
import com.tencent.tyic.core.trtc.LiveVideoViewSwitchListener;
import com.tencent.tyic.core.trtc.LivingVideoView;

import java.util.Map;

public class BaseVideoContainer extends LinearLayout implements LivingVideoView {
    protected static final String ORIENTATION_VERTICAL = "vertical";
    protected static final String ORIENTATION_HORIZONTAL = "horizontal";
    /**
     * Width-to-height ratio of a tile. In vertical mode a tile's height is the inner width /
     * SIZE_RATIO; in horizontal mode its width is the inner height * SIZE_RATIO.
     */
    static final float SIZE_RATIO = 4F / 3;
    final String tag = this.getClass().getSimpleName();
    /**
     * true means vertical. Any attribute value other than exactly "vertical", including a missing
     * one, yields horizontal.
     */
    protected boolean orientation = true;
    protected int padding;
    protected ViewGroup teacherContainer;
    protected ViewGroup studentContainer;
    protected int subViewSize;

    public BaseVideoContainer(Context context) {
        this(context, null);
    }

    public BaseVideoContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VideoContainer);
        // ItemPadding is applied as a margin between student tiles, not as view padding.
        this.padding = (int) typedArray.getDimension(R.styleable.VideoContainer_ItemPadding, 0F);
        this.orientation = ORIENTATION_VERTICAL.equals(typedArray.getString(R.styleable.VideoContainer_orientation));
        typedArray.recycle();

        if (orientation) {
            LayoutInflater.from(context).inflate(R.layout.vertical_living_video_container, this);
        } else {
            LayoutInflater.from(context).inflate(R.layout.hsv_living_video_container, this);
        }
        teacherContainer = findViewById(R.id.ll_teacher_video_container);
        // In vertical mode both fields point at the same view, so teacher tiles inserted at index
        // 0 and student tiles appended after them form one list.
        studentContainer = orientation ? teacherContainer : findViewById(R.id.ll_student_video_container);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Log.i(tag, "onMeasure: " + orientation);
        if (orientation) {
            // Both branches subtract the teacher container's padding from the raw spec size. For
            // example, a width of 400 with 20 + 20 padding gives 360 / (4/3) = 270 as the tile
            // height. In horizontal mode, a height of 300 with no padding gives 400 as the tile
            // width.
            subViewSize = (int) ((MeasureSpec.getSize(widthMeasureSpec) -
                    (teacherContainer.getPaddingLeft() + teacherContainer.getPaddingRight())) /
                    SIZE_RATIO);
        } else {
            subViewSize = (int) ((MeasureSpec.getSize(heightMeasureSpec) -
                    (teacherContainer.getPaddingTop() + teacherContainer.getPaddingBottom())) *
                    SIZE_RATIO);
        }
        Log.i(tag, "onMeasure: subViewSize = " + subViewSize);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops all student tiles without requesting a layout. In vertical mode this includes the
        // teacher's tile, because both fields share one view.
        studentContainer.removeAllViewsInLayout();
    }

    private void onUserVoiceVolume(ViewGroup viewGroup, Map<String, Integer> volumeMap) {
    }

    @Override
    public void addSubView(SubVideoView subVideoView) {
        Logger.i(tag, "addSubView", subVideoView.getUserId());
        // The index is the current student count, meaning the end of the student list.
        addSubView(subVideoView, studentContainer.getChildCount());
    }

    @Override
    public void addSubView(SubVideoView subVideoView, int index) {
        // A tile may be moved here from another parent, so it is detached first; addView throws
        // IllegalStateException for a child that already has a parent.
        if (subVideoView.getParent() != null) {
            ((ViewGroup) subVideoView.getParent()).removeView(subVideoView);
        }

        // The tile fills the cross axis and takes subViewSize along the flow: full width by
        // subViewSize high when vertical, and subViewSize wide by full height when horizontal.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                orientation ? LayoutParams.MATCH_PARENT : subViewSize,
                orientation ? subViewSize : LayoutParams.MATCH_PARENT);
        if (subVideoView.isTeacher()) {
            // A teacher tile always goes to position 0, ahead of any students in vertical mode.
            teacherContainer.addView(subVideoView, 0, layoutParams);
            teacherContainer.requestLayout();
            Logger.i(tag, "addSubView", "teacherContainer: " + subVideoView.getUserId() + ", subViewSize : " + subViewSize);
        } else {
            // topMargin separates stacked tiles, and rightMargin separates tiles placed side by
            // side.
            if (orientation) {
                layoutParams.topMargin = padding;
            } else {
                layoutParams.rightMargin = padding;
            }
            studentContainer.addView(subVideoView, layoutParams);
            studentContainer.requestLayout();
            Logger.i(tag, "addSubView", "studentContainer: " + subVideoView.getUserId() + ", subViewSize : " + subViewSize + ", child index = " + index);
        }
    }

    @Override
    public void removeSubView(SubVideoView subVideoView) {
        Logger.i(tag, "removeSubView", subVideoView.getUserId());
        // Only tiles that belong neither to a teacher nor to the local user are removed.
        if (subVideoView.isTeacher()) {
            Logger.i(tag, "removeSubView", "not allow to remove teacher video view : " + subVideoView.getUserId());
            return;
        }
        if (subVideoView.isMySelf()) {
            Logger.i(tag, "removeSubView", "not allow to remove self video view : " + subVideoView.getUserId());
            return;
        }
        studentContainer.removeView(subVideoView);
    }

    @Override
    public SubVideoView getTeacherVideoView() {
        return null;
    }

    @Override
    public void onUserVoiceVolume(Map<String, Integer> volumeMap, int totalVolume) {
        onUserVoiceVolume(teacherContainer, volumeMap);
        onUserVoiceVolume(studentContainer, volumeMap);
    }

    @Override
    public void setLiveVideoViewSwitchListener(LiveVideoViewSwitchListener liveVideoViewSwitchListener) {
    }

}
