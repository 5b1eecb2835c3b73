package com.lanvotra.ykt_student.ui.livelesson;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanvotra.ykt.common.base.utils.LiveDataBus;
import com.lanvotra.ykt_student.AppTestCase;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.ui.study.CouseStudyActivity;
import com.tencent.tyic.TYICInitProvider;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Helpers for the lesson screens: the live lesson screen from the home card, rows of a lesson
 * list, and views in dialogs that pages show from their own fragment manager.
 */
public abstract class LessonTestCase extends AppTestCase {

    /**
     * Screens of earlier tests are never destroyed, so their bus keys keep their last values; each
     * test starts from an empty bus.
     * The classroom module's start-up provider runs as the system runs it when the app starts
     * (Robolectric creates manifest providers only on first use).
     */
    @Before
    public void startLikeTheSystem() throws Exception {
        Field bus = LiveDataBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((Map<?, ?>) bus.get(LiveDataBus.getInstance())).clear();
        Robolectric.setupContentProvider(TYICInitProvider.class);
    }

    /** Logs in, taps the home screen's live card and waits for the subject pages. */
    protected LiveLessonActivity openLiveLessons(String account) {
        loginToMain(account, "123456").findViewById(R.id.card_live).performClick();
        LiveLessonActivity live = next(LiveLessonActivity.class);
        ViewPager vp = live.findViewById(R.id.vp);
        waitUntil(() -> vp.getAdapter() != null && vp.getAdapter().getCount() > 0);
        return live;
    }

    /** The row of the lesson page shown now that shows this lesson name, once it has loaded. */
    protected View lessonRow(LiveLessonActivity live, String liveName) {
        ViewPager vp = live.findViewById(R.id.vp);
        View[] found = new View[1];
        waitFor(() -> {
            Fragment page = (Fragment) vp.getAdapter().instantiateItem(vp, vp.getCurrentItem());
            return page.getView() != null
                    && (found[0] = findRow(page.getView().findViewById(R.id.recyclerView), R.id.tv_subject_name, liveName)) != null;
        });
        return found[0];
    }

    /** From the live lesson screen's study record, my courses. */
    protected CouseStudyActivity openMyCourses(String account) {
        openLiveLessons(account).findViewById(R.id.tv_study_record).performClick();
        return next(CouseStudyActivity.class);
    }

    /**
     * waitUntil that also moves the main looper's clock on, for what runs after a delay or an
     * animation (pull-to-refresh started by code).
     */
    protected void waitFor(BooleanSupplier cond) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return cond.getAsBoolean();
        });
    }

    /** Taps tab i of a tab strip. */
    protected void tab(FragmentActivity activity, int i) {
        SlidingTabLayout stl = activity.findViewById(R.id.stl);
        tap((View) stl.getTitleView(i).getParent());
    }

    /** The list with this id on the pager page shown now, once the page has its view. */
    protected RecyclerView pageList(FragmentActivity activity, int listId) {
        ViewPager vp = activity.findViewById(R.id.vp);
        View[] found = new View[1];
        waitFor(() -> {
            Fragment page = (Fragment) vp.getAdapter().instantiateItem(vp, vp.getCurrentItem());
            return page.getView() != null && (found[0] = page.getView().findViewById(listId)) != null;
        });
        return (RecyclerView) found[0];
    }

    /** The row of a list whose view id shows text, once it has loaded. */
    protected View rowWith(RecyclerView list, int id, String text) {
        View[] found = new View[1];
        waitFor(() -> (found[0] = findRow(list, id, text)) != null);
        return found[0];
    }

    /** The row whose view id shows text, scrolling to each row in turn; null if none. */
    protected View findRow(RecyclerView list, int id, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView view = holder == null ? null : holder.itemView.findViewById(id);
            if (view != null && text.equals(view.getText().toString())) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** Clicks a view of a row and runs the main looper. */
    protected void clickIn(View row, int id) {
        row.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A view in any dialog shown by the activity or one of its fragments, else null. */
    protected View dialogView(FragmentActivity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return dialogView(activity.getSupportFragmentManager(), id);
    }

    private View dialogView(FragmentManager fm, int id) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                View v = ((DialogFragment) f).getDialog().findViewById(id);
                if (v != null) {
                    return v;
                }
            }
            if (f.isAdded()) {
                View v = dialogView(f.getChildFragmentManager(), id);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Clicks a view in a shown dialog. */
    protected void clickDialog(FragmentActivity activity, int id) {
        View v = dialogView(activity, id);
        assertNotNull("no dialog view " + app.getResources().getResourceEntryName(id), v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
