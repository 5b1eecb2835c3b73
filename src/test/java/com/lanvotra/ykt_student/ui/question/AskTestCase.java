/*
 * A base for tests of the ask-question flow. It logs in to the home screen and starts the ask
 * activity from the intent that the home card fires. Its helpers fill the form, hand files to the
 * picture picker and the recorder, and publish through the teacher dialog to the records screen.
 * The main and askController fields carry state between steps, so openAsk must run before any
 * helper that taps the home card. Before each test it empties the LiveDataBus map, releases
 * MediaManager and makes every shadowed MediaPlayer report a 5000 ms clip. Most helpers advance
 * Robolectric's main looper before they return, so posted work has already run.
 */
package com.lanvotra.ykt_student.ui.question;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanvotra.ykt.common.base.utils.LiveDataBus;
import com.lanvotra.ykt_student.AppTestCase;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.adapter.QuestionsRecordAdapter;
import com.lanvotra.ykt_student.bean.QuestionRecoedBean;
import com.lanvotra.ykt_student.ui.askteacher.AskTeacherFragment;
import com.lanvotra.ykt_student.ui.main.MainActivity;
import com.lanvotra.ykt_student.ui.questionsrecord.QuestionsRecordActivity;
import com.lanvotra.ykt_student.view.soundrecording.AudioRecorderButton;
import com.lanvotra.ykt_student.view.soundrecording.MediaManager;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Opens the ask screen from the home card and drives its form, picker, recorder and teacher dialog. */
public abstract class AskTestCase extends AppTestCase {

    /**
     * The home activity from the last openAsk; reopenAsk taps its question card, so it must be set
     * first.
     */
    protected MainActivity main;
    /**
     * Controller of the ask activity that reopenAsk built most recently; each reopenAsk replaces
     * it.
     */
    protected ActivityController<AskQuestionActivity> askController;

    /** Static state the app keeps per sandbox: bus values, the player. */
    @Before
    public void resetStatics() throws Exception {
        ((Map<?, ?>) field(LiveDataBus.class, "bus").get(LiveDataBus.getInstance())).clear();
        // Releases MediaManager's player before the test starts, so no player is left from an
        // earlier test.
        MediaManager.release();
        // Any data source the app gives a MediaPlayer is treated as a 5000 ms clip that prepares
        // with no delay; without a provider the shadow has no media info for that source. A clip
        // therefore plays to its end after about five seconds of looper time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
    }

    /**
     * Reflective access to a private field, static ones included (pass null as the target to get
     * or set). It searches only the given class, so an inherited field throws
     * NoSuchFieldException.
     */
    protected static Field field(Class<?> cls, String name) throws NoSuchFieldException {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /**
     * Logs in as student1 and opens the ask screen from that fresh home screen; a test that
     * already has main calls reopenAsk instead.
     */
    protected AskQuestionActivity openAsk() {
        main = loginToMain("student1", "123456");
        return reopenAsk();
    }

    /** Taps the home screen's question card again and waits for the subject labels. */
    protected AskQuestionActivity reopenAsk() {
        clickById(main, R.id.rl_question);
        // The intent can be queued only after posted work runs, so this waits for it;
        // getNextStartedActivity then removes it from the queue.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AskQuestionActivity.class.getName(), intent.getComponent().getClassName());
        // setup() drives create, start, resume and visible, so the views exist when it returns.
        askController = Robolectric.buildActivity(AskQuestionActivity.class, intent).setup();
        AskQuestionActivity ask = askController.get();
        // The subject labels are added after loading; selectSubject would find none before this.
        waitUntil(() -> ((ViewGroup) ask.findViewById(R.id.labels)).getChildCount() > 0);
        return ask;
    }

    /**
     * Searches only the activity's top-level fragments and throws when none is an
     * AskTeacherFragment.
     */
    protected static AskTeacherFragment askTab(AskQuestionActivity ask) {
        for (Fragment f : ask.getSupportFragmentManager().getFragments()) {
            if (f instanceof AskTeacherFragment) {
                return (AskTeacherFragment) f;
            }
        }
        throw new AssertionError("no ask tab");
    }

    /** The row view at this position, after a layout pass. */
    protected static View row(RecyclerView rv, int position) {
        // The 100 ms idle lets a pending layout pass run; until then
        // findViewHolderForAdapterPosition can return null for a row that has not been laid out.
        later(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        // A missing holder means the row is off-screen or past the end; the message gives the
        // adapter's item count so the two cases can be told apart.
        if (holder == null) {
            throw new AssertionError("no row " + position + " of " + rv.getAdapter().getItemCount());
        }
        return holder.itemView;
    }

    protected static void write(AskQuestionActivity ask, String text) {
        ((EditText) ask.findViewById(R.id.et_content)).setText(text);
    }

    /**
     * Clicks the first label whose text equals name exactly; every child of labels must be a
     * TextView, or the cast fails.
     */
    protected static void selectSubject(AskQuestionActivity ask, String name) {
        ViewGroup labels = ask.findViewById(R.id.labels);
        for (int i = 0; i < labels.getChildCount(); i++) {
            if (((TextView) labels.getChildAt(i)).getText().toString().equals(name)) {
                labels.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no label " + name);
    }

    /** A picture on the device of this many bytes. */
    protected File image(String name, long bytes) throws Exception {
        // The file is made in the app's cache directory, and an existing file of that name is
        // reused and resized.
        File f = new File(app.getCacheDir(), name);
        try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
            // Only the length is set and no content is written, so image("a.jpg", 6_000_000) gives
            // a 6,000,000-byte file for any size check.
            raf.setLength(bytes);
        }
        return f;
    }

    /** Taps the add tile; the picker must open, and hands back these files as it would. */
    protected void pickPictures(AskQuestionActivity ask, File... files) throws Exception {
        // DoubleUtils keeps the time of the last click so it can drop quick repeats; setting it to
        // zero lets this tap count even right after an earlier one.
        field(DoubleUtils.class, "lastClickTime").setLong(null, 0);
        // Row 0 of the image list is taken as the add tile.
        row(ask.findViewById(R.id.rlv_image), 0).findViewById(R.id.system_img).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), intent.getComponent().getClassName());
        List<LocalMedia> result = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = new LocalMedia();
            m.setPath("content://media/external/images/media/" + f.getName());
            m.setAndroidQToPath(f.getPath());
            result.add(m);
        }
        // The picker activity is never run. The result goes straight to the static listener in
        // PictureSelectionConfig, which the tap set, and the idle after it runs whatever the
        // callback posted.
        PictureSelectionConfig.listener.onResult(result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Holds the record button for three seconds; the microphone's output is the file it names. */
    protected String record(AskQuestionActivity ask) throws Exception {
        AudioRecorderButton button = ask.findViewById(R.id.tv_recoding_audio);
        button.performLongClick();
        // Read right after the long click, so it names the file of this recording.
        String path = (String) field(AudioRecorderButton.class, "filePath").get(button);
        // Three seconds pass on the looper clock, so the button's timers see a three-second hold.
        later(Duration.ofSeconds(3));
        // Three bytes are written before release, so the file at path exists and is not empty when
        // the button finishes.
        java.nio.file.Files.write(new File(path).toPath(), new byte[]{1, 2, 3});
        long now = SystemClock.uptimeMillis();
        // The finger lifts at (1,1), inside the button, which ends the recording; both the down
        // time and the event time are now.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return path;
    }

    /** A view of the dialog shown by this fragment under this tag. */
    protected static View dialogView(Fragment host, String tag, int id) {
        // Idling first lets a committed show() take effect, so findFragmentByTag can find the
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag);
        // Throws when no dialog fragment has this tag or its dialog has not been created.
        return dialog.getDialog().findViewById(id);
    }

    /** Publish, pick the first teacher offered, publish: the records screen opens. */
    protected QuestionsRecordActivity publish(AskQuestionActivity ask) {
        clickById(ask, R.id.tv_publish_question);
        AskTeacherFragment tab = askTab(ask);
        // The ask tab shows the teacher dialog through its child fragment manager under the tag
        // selectTeacher.
        RecyclerView teachers = (RecyclerView) dialogView(tab, "selectTeacher", R.id.rlv_select_teacher);
        // An empty list shows its placeholder row until the teachers arrive.
        waitUntil(() -> { later(Duration.ofMillis(100)); return teachers.findViewById(R.id.root_teacher) != null; });
        // The first teacher row is chosen before the dialog's own publish button is tapped.
        tap(row(teachers, 0).findViewById(R.id.root_teacher));
        tap(dialogView(tab, "selectTeacher", R.id.tv_publish));
        // The start can come after posted work, so the wait comes before next() takes the intent.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return next(QuestionsRecordActivity.class);
    }

    /**
     * Publishes one maths question as student1 and returns the records screen.
     */
    protected QuestionsRecordActivity openRecords() {
        AskQuestionActivity ask = openAsk();
        write(ask, "一元一次方程移项时为什么要变号？");
        selectSubject(ask, "数学");
        return publish(ask);
    }

    /** The list of the record tab at this position of a pager. */
    protected RecyclerView pageList(ViewPager vp, int position) {
        // Waits until the pager has an adapter with a page at position.
        waitUntil(() -> vp.getAdapter() != null && vp.getAdapter().getCount() > position);
        later(Duration.ofMillis(100));
        // getItem comes from whichever of the two adapter kinds the pager uses; any other adapter
        // type makes the cast throw, and requireView throws when that fragment has no view.
        Fragment f = vp.getAdapter() instanceof FragmentPagerAdapter
                ? ((FragmentPagerAdapter) vp.getAdapter()).getItem(position)
                : ((FragmentStatePagerAdapter) vp.getAdapter()).getItem(position);
        return f.requireView().findViewById(R.id.rlv_record);
    }

    /** The questions a record list shows. */
    protected static List<String> questions(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Reads the adapter's data, not the rows on screen, so rows scrolled out of view are
        // included; the adapter must be a QuestionsRecordAdapter.
        for (QuestionRecoedBean q : ((QuestionsRecordAdapter) list.getAdapter()).getData()) {
            out.add(q.getContent());
        }
        return out;
    }

    /**
     * The resource id the drawable was created from, as Robolectric's drawable shadow records it;
     * icon assertions compare it with mipmap ids.
     */
    protected static int resId(android.widget.ImageView img) {
        return shadowOf(img.getDrawable()).getCreatedFromResId();
    }

    /**
     * Moves the main looper's clock forward by d and runs every task due within that time.
     */
    protected static void later(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }
}
