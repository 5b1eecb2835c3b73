/*
 * Shows live video tiles in a row inside a LinearLayout, with the teacher's tile in its own
 * container and students in a separate one, both inflated from hsv_living_video_container. Each
 * measure pass derives the tile width from the spec height at 4:3 and resizes the teacher
 * container to hold one tile plus its padding. addSubView gives each new tile that width at full
 * height, so a tile added before the first measure is 0 wide. Unlike BaseVideoContainer,
 * removeSubView refuses only teacher tiles, so the local user's tile can be removed.
 */
package com.tencent.tyic.widgets.video;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.tyic.R;
import com.tencent.tyic.common.log.Logger;
import com.tencent.tyic.core.trtc.LiveVideoViewSwitchListener;
import com.tencent.tyic.core.trtc.LivingVideoView;

import java.util.Map;

public class HorizontalVideoContainer extends LinearLayout implements LivingVideoView {
    final String tag = this.getClass().getSimpleName();
    static final float SIZE_RATIO = 4F / 3;

    private final int padding;
    private final ViewGroup teacherContainer;
    private final ViewGroup studentContainer;

    private int subViewWidth;

    public HorizontalVideoContainer(Context context) {
        this(context, null);
    }

    public HorizontalVideoContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalVideoContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated before the containers can be found; both are final and fixed
        // for the view's lifetime.
        LayoutInflater.from(context).inflate(R.layout.hsv_living_video_container, this);
        teacherContainer = findViewById(R.id.ll_teacher_video_container);
        studentContainer = findViewById(R.id.ll_student_video_container);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VideoContainer);
        padding = (int) typedArray.getDimension(R.styleable.VideoContainer_ItemPadding, 0F);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // For example, a height of 300 with 10 + 10 vertical padding on the teacher container
        // gives 280 * 4/3 = 373 as the tile width.
        subViewWidth = (int) ((MeasureSpec.getSize(heightMeasureSpec) -
                (teacherContainer.getPaddingTop() + teacherContainer.getPaddingBottom())) *
                SIZE_RATIO);

        // setLayoutParams requests a new layout. Because super.onMeasure already measured the
        // children with the old params, the teacher container's new width takes effect on a
        // following pass.
        updateTeacherContainerLayoutParams();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears student tiles only, without requesting a layout; the teacher tile stays in its
        // container.
        studentContainer.removeAllViewsInLayout();
    }

    private void updateTeacherContainerLayoutParams() {
        LinearLayout.LayoutParams layoutParams = (LayoutParams) teacherContainer.getLayoutParams();
        // The width is one tile plus the container's own horizontal padding, for example 373 + 8 +
        // 8 = 389; the height follows the parent.
        layoutParams.width = subViewWidth + teacherContainer.getPaddingLeft() +
                teacherContainer.getPaddingRight();
        layoutParams.height = MATCH_PARENT;

        teacherContainer.setLayoutParams(layoutParams);
    }

    @Override
    public void addSubView(SubVideoView subVideoView) {
        Logger.i(tag, "addSubView:", subVideoView.getUserId());
        addSubView(subVideoView, studentContainer.getChildCount());
    }

    @Override
    public void addSubView(SubVideoView subVideoView, int index) {
        if (subVideoView.getParent() != null) {
            ((ViewGroup) subVideoView.getParent()).removeView(subVideoView);
        }
        // Every tile, teacher or student, gets the same width subViewWidth and the full height.
        LayoutParams layoutParams = new LayoutParams(subViewWidth, MATCH_PARENT);
        if (subVideoView.isTeacher()) {
            // Teacher tiles always go to position 0 of their own container.
            teacherContainer.addView(subVideoView, 0, layoutParams);
            teacherContainer.requestLayout();
            Logger.i(tag, "addSubView", "teacherContainer: " + subVideoView.getUserId() + ", subViewWidth : " + subViewWidth);
        } else {
            // rightMargin spaces students apart, and each student tile is appended after the
            // existing ones.
            layoutParams.rightMargin = padding;
            studentContainer.addView(subVideoView, studentContainer.getChildCount(), layoutParams);
            studentContainer.requestLayout();
            Logger.i(tag, "addSubView", "studentContainer: " + subVideoView.getUserId() + ", subViewWidth : " + subViewWidth + ", child index = " + index);
        }
    }

    @Override
    public void removeSubView(SubVideoView subVideoView) {
        Logger.i(tag, "removeSubView", subVideoView.getUserId());
        // Teacher tiles are refused; any student tile, the local user's included, is removed.
        if (subVideoView.isTeacher()) {
            Logger.i(tag, "removeSubView", "not allow to remove teacher video view : " + subVideoView.getUserId());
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

    private void onUserVoiceVolume(ViewGroup viewGroup, Map<String, Integer> volumeMap) {
    }

    @Override
    public void setLiveVideoViewSwitchListener(LiveVideoViewSwitchListener liveVideoViewSwitchListener) {
    }
}
