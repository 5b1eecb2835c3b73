/*
 * Lays out video tiles vertically: a full-width upper area for the teacher and courseware tiles,
 * and a GridLayout area for student tiles. onMeasure derives a 4:3 cell size from the container
 * width, and the sizes of later-added tiles depend on it. Tiles are routed by isTeacher and user
 * id when added. Student cells are re-spanned so a lone student fills a 2×2 block. Voice volumes
 * from LiveVideoManager are pushed into matching tiles. A double click or the switch button hands
 * a tile to the LiveVideoViewSwitchListener, which can give a tile back to be re-added.
 */
package com.tencent.tyic.widgets.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import com.tencent.tyic.R;
import com.tencent.tyic.common.log.Logger;
import com.tencent.tyic.core.model.params.LayoutItem;
import com.tencent.tyic.core.trtc.LiveVideoManager;
import com.tencent.tyic.core.trtc.LiveVideoViewSwitchListener;
import com.tencent.tyic.core.trtc.LivingVideoView;

import java.util.Map;

public class VerticalMultiVideoContainer extends FrameLayout implements LivingVideoView, SubVideoView.DoubleClickListener {
    private static final String TAG = "VerticalMultiVideoContainer";
    private final ViewGroup teacherContainer;
    private final ViewGroup studentContainer;
    private final int padding;
    private SubVideoView teacherVideoView;
    /**
     * Cell width-to-height ratio: height = width × 3 / 4.
     */
    private static final float SIZE_RATIO = 4 / 3f;
    private LiveVideoViewSwitchListener listener;
    /**
     * Both stay 0 until the first onMeasure, and tiles added before then get zero-height layout
     * params.
     */
    private int subViewWidth;
    private int subViewHeight;


    public VerticalMultiVideoContainer(Context context) {
        this(context, null);
    }

    public VerticalMultiVideoContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalMultiVideoContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.vertical_multi_living_video_container, this);
        teacherContainer = findViewById(R.id.ll_teacher_video_container);
        studentContainer = findViewById(R.id.ll_student_video_container);
        findViewById(R.id.tv_switch_video).setOnClickListener(this::handleVideoSwitch);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VideoContainer);
        // Padding between cells, read from the ItemPadding attribute and defaulting to 0 px.
        padding = (int) typedArray.getDimension(R.styleable.VideoContainer_ItemPadding, 0);
        typedArray.recycle();
    }

    /**
     * Switches the tile at position 0 of the upper area, the same tile a double click on it would
     * send.
     */
    private void handleVideoSwitch(View v) {
        if (teacherContainer.getChildAt(0) instanceof SubVideoView) {
            onDoubleClick((SubVideoView) teacherContainer.getChildAt(0));
        } else {
            Logger.i(TAG, "handleVideoSwitch", "teacher view not added yet");
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);

        // Two cells plus three paddings fill the width. For example, width 1000 and padding 10
        // give (1000 − 30) / 2 = 485 wide and (int)(485 / 1.333…) = 363 high, so the upper area is
        // 726 tall.
        subViewWidth = (width - padding * 3) / 2;
        subViewHeight = (int) (subViewWidth / SIZE_RATIO);
        // The cast requires the teacher container's parent in the inflated layout to be a
        // LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) teacherContainer.getLayoutParams();
        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.height = subViewHeight * 2;
        teacherContainer.setLayoutParams(layoutParams);
    }

    @Override
    public SubVideoView getTeacherVideoView() {
        return teacherVideoView;
    }

    @Override
    public void addSubView(SubVideoView subVideoView) {
        Logger.i(TAG, "addSubView", "userId: " + subVideoView.getUserId());
        addSubView(subVideoView, teacherContainer.getChildCount());
    }

    @Override
    public void addSubView(SubVideoView subVideoView, int index) {
        Logger.i(TAG, "addSubView", "userId: " + subVideoView.getUserId() + ", subViewHeight : " + subViewHeight);
        // A view that still has a parent makes addView throw IllegalStateException, so the tile is
        // detached from its current container first.
        if (subVideoView.getParent() != null) {
            ((ViewGroup) subVideoView.getParent()).removeView(subVideoView);
        }
        // Teacher tiles and the tile whose user id is "coursewareview" are always inserted at
        // position 0 of the upper area, whatever index was passed. Only a teacher tile is
        // remembered as teacherVideoView.
        if (subVideoView.isTeacher() || "coursewareview".equals(subVideoView.getUserId())) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, subViewHeight * 2);
            teacherContainer.addView(subVideoView, 0, layoutParams);
            subVideoView.setDoubleClickListener(this::onDoubleClick);
            if (subVideoView.isTeacher()) {
                this.teacherVideoView = subVideoView;
            }
            Logger.i(TAG, "addSubView", "teacherContainer: " + subVideoView.getUserId() + ", subViewHeight : " + subViewHeight);

        } else {
            handleStudentVideoLayout(subVideoView);
            Logger.i(TAG, "addSubView", "studentContainer: " + subVideoView.getUserId() +
                    ", subViewHeight : " + subViewHeight + ", child index = " + studentContainer.getChildCount());

        }
    }

    /**
     * Grid rules by current student count: with none, the new tile spans 2×2 at full width and
     * double height. With one, that tile shrinks to a single cell at (0,0) before the new cell is
     * added. From then on, each tile is a single auto-placed cell.
     */
    private void handleStudentVideoLayout(SubVideoView subVideoView) {
        int childCount = studentContainer.getChildCount();
        int width;
        int height;

        width = subViewWidth;
        height = subViewHeight;
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
        if (childCount == 0) {
            width = LayoutParams.MATCH_PARENT;
            height = subViewHeight * 2;
            layoutParams.columnSpec = GridLayout.spec(0, 2);
            layoutParams.rowSpec = GridLayout.spec(0, 2);
        } else if (childCount == 1) {
            View currentChild = studentContainer.getChildAt(0);
            GridLayout.LayoutParams currentLayoutParams = (GridLayout.LayoutParams) currentChild.getLayoutParams();
            currentLayoutParams.width = width;
            currentLayoutParams.height = height;
            currentLayoutParams.columnSpec = GridLayout.spec(0, 1);
            currentLayoutParams.rowSpec = GridLayout.spec(0, 1);
            currentChild.setLayoutParams(currentLayoutParams);
        }
        layoutParams.width = width;
        layoutParams.height = height;
        // Margins are raw pixels, not dp.
        layoutParams.setMargins(2, 2, 2, 2);
        studentContainer.addView(subVideoView, layoutParams);
    }

    /**
     * Teacher tiles are never removed. When exactly one student remains afterwards, it is expanded
     * back to the 2×2 full-width span used for a lone student.
     */
    @Override
    public void removeSubView(SubVideoView subView) {
        if (subView.isTeacher()) {
            Logger.i(TAG, "removeSubView", "not allow to remove teacher video view : " + subView.getUserId());
            return;
        }
        studentContainer.removeView(subView);
        if (studentContainer.getChildCount() == 1) {
            View currentChild = studentContainer.getChildAt(0);
            GridLayout.LayoutParams currentLayoutParams = (GridLayout.LayoutParams) currentChild.getLayoutParams();
            currentLayoutParams.width = LayoutParams.MATCH_PARENT;
            currentLayoutParams.height = subViewHeight * 2;
            currentLayoutParams.columnSpec = GridLayout.spec(0, 2);
            currentLayoutParams.rowSpec = GridLayout.spec(0, 2);
            currentChild.setLayoutParams(currentLayoutParams);
        }
    }

    /**
     * Scans both areas with the same map; the teacher fallback inside the helper therefore runs
     * once per area.
     */
    @Override
    public void onUserVoiceVolume(Map<String, Integer> volumeMap, int totalVolume) {
        onUserVoiceVolume(teacherContainer, volumeMap);
        onUserVoiceVolume(studentContainer, volumeMap);
    }

    /**
     * A null volume sets -1. A non-null volume is applied only if LiveVideoManager's layout map
     * has the user; otherwise the tile keeps its old value. Users missing from volumeMap are left
     * untouched.
     */
    private void onUserVoiceVolume(ViewGroup viewGroup, Map<String, Integer> volumeMap) {
        if (volumeMap != null && viewGroup != null) {
            Map<String, LayoutItem> layoutItemInfoMap = LiveVideoManager.getInstance().getLayoutItemInfoMap();
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View view = viewGroup.getChildAt(i);
                if (view instanceof SubVideoView) {
                    SubVideoView subView = (SubVideoView) view;
                    String userId = subView.getUserId();
                    if (volumeMap.containsKey(userId)) {
                        Integer volume = volumeMap.get(userId);
                        if (volume == null) {
                            subView.setVolumeInfo(-1);
                        } else if (layoutItemInfoMap.containsKey(userId)) {
                            subView.setVolumeInfo(volume);
                        }
                    }
                }
            }
            // The teacher tile is also updated directly, so it gets volumes even when it is not a
            // child of the area being scanned.
            if (teacherVideoView == null) {
                return;
            }
            String teacherUserId = teacherVideoView.getUserId();
            if (volumeMap.containsKey(teacherUserId)) {
                Integer volume = volumeMap.get(teacherUserId);
                if (volume == null) {
                    teacherVideoView.setVolumeInfo(-1);
                } else if (layoutItemInfoMap.containsKey(teacherUserId)) {
                    teacherVideoView.setVolumeInfo(volume);
                }
            }
        }
    }

    @Override
    public void setLiveVideoViewSwitchListener(LiveVideoViewSwitchListener listener) {
        this.listener = listener;
    }

    /**
     * Without a listener nothing happens. The callback passed on re-adds the tile the listener
     * returns, and addSubView routes it by isTeacher and user id.
     */
    @Override
    public void onDoubleClick(SubVideoView subVideoView) {
        if (listener != null) {
            listener.onVideoViewSwitch(subVideoView, (userInfo, subView) -> this.addSubView(userInfo));
        }
    }
}
