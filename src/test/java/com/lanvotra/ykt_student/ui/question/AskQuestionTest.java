/*
 * Tests the share area of the ask-question screen: its subject tabs, its per-subject question
 * lists, the sort dialog, and the share-area grade picker. The grade picker stores its own grade
 * in SettingConfig and rebuilds the subject pages. The helpers find views by walking into
 * SlidingTabLayout's strip and the fragment manager, and they wait on lists changing rather than
 * on fixed delays alone.
 */
package com.lanvotra.ykt_student.ui.question;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.config.SettingConfig;
import com.lanvotra.ykt_student.ui.sharequestion.ShareQuestionFragment;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

public class AskQuestionTest extends AskTestCase {

    /** Taps the "分享区" tab and returns the share area's page. */
    private View openShareTab(AskQuestionActivity ask) {
        // tab_st's first child is its tab strip, and child 1 of that strip is the second tab.
        tap(((ViewGroup) ((ViewGroup) ask.findViewById(R.id.tab_st)).getChildAt(0)).getChildAt(1));
        later(Duration.ofMillis(100));
        // The share page is a ShareQuestionFragment inside the activity's fragment manager. Its
        // view is returned only once its subject tabs exist.
        for (Fragment f : ask.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareQuestionFragment) {
                SlidingTabLayout tabs = f.requireView().findViewById(R.id.stl);
                waitUntil(() -> tabs.getTabCount() > 0);
                return f.requireView();
            }
        }
        throw new AssertionError("no share tab");
    }

    private static String tabTitle(View share, int i) {
        return ((SlidingTabLayout) share.findViewById(R.id.stl)).getTitleView(i).getText().toString();
    }

    /** Picks a sort (0 newest, 1 most comments, 2 most likes) in the share area's sort dialog. */
    private void sort(AskQuestionActivity ask, View share, int position) {
        // ll_search opens the sort dialog tagged SearchShareFragment, which the share fragment
        // owns. The loop keeps the last ShareQuestionFragment it meets.
        share.findViewById(R.id.ll_search).performClick();
        later(Duration.ofMillis(100));
        Fragment shareFragment = null;
        for (Fragment f : ask.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareQuestionFragment) {
                shareFragment = f;
            }
        }
        RecyclerView sorts = (RecyclerView) dialogView(shareFragment, "SearchShareFragment", R.id.rlv);
        row(sorts, position).findViewById(R.id.tv_condition).performClick();
        // Sorting reloads the lists, so a full second is allowed to pass.
        later(Duration.ofSeconds(1));
    }

    /** Picks a grade for the share area; returns the first subject list of the tabs rebuilt for it. */
    private RecyclerView shareGrade(AskQuestionActivity ask, View share, int position) {
        // The old list is kept to compare against. A different instance at page 0 shows that the
        // subject pages were rebuilt for the new grade.
        RecyclerView before = pageList(share.findViewById(R.id.vp), 0);
        clickById(ask, R.id.ll_class);
        RecyclerView grades = (RecyclerView) find(ask, R.id.rlv_select_class);
        waitUntil(() -> grades.getAdapter().getItemCount() == 3);
        row(grades, position).findViewById(R.id.tv_class).performClick();
        later(Duration.ofMillis(100));
        waitUntil(() -> pageList(share.findViewById(R.id.vp), 0) != before);
        return pageList(share.findViewById(R.id.vp), 0);
    }

    private static final String Q401 = "老师，记叙文的中心句一般放在哪里比较好？";
    private static final String Q404 = "文言文里的“之”字有哪些常见用法？";

    @Test
    public void tabsAndShareAreaGrade() {
        AskQuestionActivity ask = openAsk();
        // ll_class is hidden on the first tab and shown only on the share tab.
        assertEquals(View.GONE, ask.findViewById(R.id.ll_class).getVisibility());
        View share = openShareTab(ask);
        assertEquals(1, ((ViewPager) ask.findViewById(R.id.vp2)).getCurrentItem());
        assertEquals(View.VISIBLE, ask.findViewById(R.id.ll_class).getVisibility());
        assertEquals(2, ((SlidingTabLayout) share.findViewById(R.id.stl)).getTabCount());
        RecyclerView chinese = pageList(share.findViewById(R.id.vp), 0);
        // Grade 7 Chinese has two shared questions: Q401 and Q404.
        waitUntil(() -> questions(chinese).size() == 2);

        RecyclerView grade8 = shareGrade(ask, share, 1);
        assertEquals("初二", ((TextView) ask.findViewById(R.id.tv_class_name)).getText().toString());
        assertEquals("8", SettingConfig.getShareGrade().getGradeId());
        // Grade 8 has one row but no questions in it, so that single row is not a question.
        waitUntil(() -> grade8.getAdapter().getItemCount() == 1 && questions(grade8).isEmpty());
    }

    @Test
    public void sharedQuestionsPerSubjectAndSort() {
        AskQuestionActivity ask = openAsk();
        View share = openShareTab(ask);
        assertEquals(Arrays.asList("语文", "数学"), Arrays.asList(tabTitle(share, 0), tabTitle(share, 1)));
        RecyclerView chinese = pageList(share.findViewById(R.id.vp), 0);
        waitUntil(() -> questions(chinese).equals(Arrays.asList(Q401, Q404)));

        assertEquals("最新", ((TextView) share.findViewById(R.id.tv_screen_name)).getText().toString());
        // Sort 2 (most likes) puts Q404 before Q401, the reverse of the newest-first order.
        sort(ask, share, 2);
        assertEquals("点赞最多", ((TextView) share.findViewById(R.id.tv_screen_name)).getText().toString());
        waitUntil(() -> questions(chinese).equals(Arrays.asList(Q404, Q401)));

        ((ViewGroup) ((ViewGroup) share.findViewById(R.id.stl)).getChildAt(0)).getChildAt(1).performClick();
        // Tapping the second strip child switches to maths, page 1, which has a single question.
        RecyclerView maths = pageList(share.findViewById(R.id.vp), 1);
        waitUntil(() -> questions(maths).equals(Arrays.asList("负数减去负数的结果一定是负数吗？请老师讲解一下。")));
    }

    /** The subject tabs rebuilt for another grade keep the sort chosen before. */
    @Test
    public void sortIsKeptAfterAGradeChange() {
        AskQuestionActivity ask = openAsk();
        View share = openShareTab(ask);
        sort(ask, share, 2);
        // The grade changes to 8 and then back to row 0; the Chinese list rebuilt for it still
        // follows the most-likes order.
        shareGrade(ask, share, 1);
        RecyclerView chinese = shareGrade(ask, share, 0);
        waitUntil(() -> questions(chinese).equals(Arrays.asList(Q404, Q401)));
    }
}
