/*
 * Instrumented tests for the ask-a-question screen, driving AskQuestionActivity through
 * AskTestCase helpers and then asserting on its views, its toasts and the draft held in
 * PublishQuestionConfig. They cover the subject labels and the 1000-character cap, adding, viewing
 * and deleting pictures, and recording, playing and deleting one voice note. They also cover the
 * publish checks, sending to a picked teacher, and saving and restoring a draft when no teacher is
 * offered. The picture list always holds one extra tile besides the pictures, so the counts below
 * are the number of pictures plus one.
 */
package com.lanvotra.ykt_student.ui.askteacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.config.PublishQuestionConfig;
import com.lanvotra.ykt_student.requestbody.PublishQuestionBody;
import com.lanvotra.ykt_student.ui.question.AskQuestionActivity;
import com.lanvotra.ykt_student.ui.question.AskTestCase;
import com.lanvotra.ykt_student.ui.questionsrecord.QuestionsRecordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

public class AskTeacherTest extends AskTestCase {

    /**
     * Reads the item count of the picture list's adapter; row 0 is the add tile, so two pictures
     * give 3.
     */
    private static int tiles(AskQuestionActivity ask) {
        return ((RecyclerView) ask.findViewById(R.id.rlv_image)).getAdapter().getItemCount();
    }

    @Test
    public void subjectLabelsAndTextLimit() {
        AskQuestionActivity ask = openAsk();
        ViewGroup labels = ask.findViewById(R.id.labels);
        // The first label shown is the first subject, and exactly three subject labels are listed.
        assertEquals("语文", ((TextView) labels.getChildAt(0)).getText().toString());
        assertEquals(3, labels.getChildCount());
        EditText content = ask.findViewById(R.id.et_content);
        // Builds 1001 copies of one character by replacing every NUL in a 1001-char array; the
        // field keeps 1000 and shows the limit toast.
        content.setText(new String(new char[1001]).replace('\0', '问'));
        assertEquals(1000, content.length());
        assertEquals("最多输入1000个字", lastToast());
    }

    @Test
    public void addPicturesWithThePicker() throws Exception {
        AskQuestionActivity ask = openAsk();
        // Two pictures plus the add tile give 3 tiles.
        pickPictures(ask, image("a.jpg", 1000), image("b.jpg", 2000));
        assertEquals(3, tiles(ask));
        pickPictures(ask, image("c.jpg", 1000));
        // The second pick opens the picker with room for 3 more, since 5 is the cap and 2 are
        // already chosen.
        assertEquals(3, com.luck.picture.lib.config.PictureSelectionConfig.getInstance().maxSelectNum);
        assertEquals(4, tiles(ask));
    }

    @Test
    public void pictureCountAndSizeRules() throws Exception {
        AskQuestionActivity ask = openAsk();
        // The 20 MB file hits the size toast and the missing file adds no tile, so only ok.jpg is
        // kept: 1 picture plus the add tile gives 2.
        pickPictures(ask, image("big.jpg", 20L * 1024 * 1024), new File(app.getCacheDir(), "gone.jpg"), image("ok.jpg", 10));
        assertEquals("图片不能超过20M，请重新选择", lastToast());
        assertEquals(2, tiles(ask));
        // Four more bring the count to 5 pictures, which is 6 tiles.
        pickPictures(ask, image("1.jpg", 1), image("2.jpg", 1), image("3.jpg", 1), image("4.jpg", 1));
        assertEquals(6, tiles(ask));
        // Row 0 is the add tile; at 5 pictures it only shows the cap toast and starts no picker
        // activity.
        row(ask.findViewById(R.id.rlv_image), 0).findViewById(R.id.system_img).performClick();
        assertEquals("最多只能选择5张图片", lastToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void viewOnePictureLarge() throws Exception {
        AskQuestionActivity ask = openAsk();
        pickPictures(ask, image("a.jpg", 1000));
        // Row 1 is the first picture, because the add tile sits at row 0; clicking it opens the
        // large view, and clicking that view hides it.
        row(ask.findViewById(R.id.rlv_image), 1).findViewById(R.id.system_img).performClick();
        View big = ask.findViewById(R.id.rl_big_img);
        assertEquals(View.VISIBLE, big.getVisibility());
        big.performClick();
        assertEquals(View.GONE, big.getVisibility());
    }

    @Test
    public void deleteOnePicture() throws Exception {
        AskQuestionActivity ask = openAsk();
        pickPictures(ask, image("a.jpg", 1000), image("b.jpg", 1000));
        row(ask.findViewById(R.id.rlv_image), 1).findViewById(R.id.img_close).performClick();
        // Idling runs queued main-thread work before the tiles are counted: 2 pictures and the add
        // tile become 1 picture and the add tile.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, tiles(ask));
    }

    @Test
    public void recordPlayAndDeleteVoiceNote() throws Exception {
        AskQuestionActivity ask = openAsk();
        // The recording helper returns the file path, so the test can later check that deleting
        // the note removes the file.
        String path = record(ask);
        View audio = ask.findViewById(R.id.layout_audio);
        assertEquals(View.VISIBLE, audio.getVisibility());
        assertEquals("3\"", ((TextView) audio.findViewById(R.id.tv_time)).getText().toString());
        // A second long press while a note exists is refused with the only-one-voice toast.
        ask.findViewById(R.id.tv_recoding_audio).performLongClick();
        assertEquals("语音仅支持上传一个，请先删除之前的语音消息", lastToast());

        ImageView start = audio.findViewById(R.id.image_start);
        audio.findViewById(R.id.rl_audio).performClick();
        // One second after playback starts the icon shows the stop image; a second click sets it
        // back to the start image.
        later(Duration.ofSeconds(1));
        assertEquals(R.mipmap.icon_arrow_audio_stop, resId(start));
        audio.findViewById(R.id.rl_audio).performClick();
        assertEquals(R.mipmap.icon_arrow_audio_start, resId(start));

        audio.findViewById(R.id.img_close).performClick();
        assertEquals(View.GONE, audio.getVisibility());
        assertFalse(new File(path).exists());
        // Clearing the toasts first means a null last toast proves that recording after the delete
        // raised no refusal.
        ShadowToast.reset();
        ask.findViewById(R.id.tv_recoding_audio).performLongClick();
        assertNull(lastToast());
    }

    @Test
    public void recordingWaitsForThePermissionResult() throws Exception {
        AskQuestionActivity ask = openAsk();
        // With the microphone denied, recording must wait: the voice layout stays hidden until the
        // permission result arrives.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        record(ask);
        View audio = ask.findViewById(R.id.layout_audio);
        assertEquals(View.GONE, audio.getVisibility());
        ShadowActivity.PermissionsRequest request = shadowOf(ask).getLastRequestedPermission();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The granted array is sized to match the permissions actually requested, so the answer
        // lines up whatever the screen asked for.
        int[] granted = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, audio.getVisibility());
    }

    @Test
    public void publishChecksInOrder() {
        AskQuestionActivity ask = openAsk();
        // Each press reports the first failing check: empty text, then 6 characters (below 10),
        // then, at 13 characters, the missing subject; none of these opens the teacher dialog.
        clickById(ask, R.id.tv_publish_question);
        assertEquals("请填写问题描述", lastToast());
        write(ask, "怎么配平方程");
        clickById(ask, R.id.tv_publish_question);
        assertEquals("问题描述不得低于10个字", lastToast());
        write(ask, "化学方程式应该怎样配平呢？");
        clickById(ask, R.id.tv_publish_question);
        assertEquals("请选择问题属于哪个学科", lastToast());
        assertNull(askTab(ask).getChildFragmentManager().findFragmentByTag("selectTeacher"));
    }

    @Test
    public void publishToThePickedTeacher() throws Exception {
        // A draft saved before the screen opens supplies the subject and content, so only the
        // picture and the voice note are added here.
        PublishQuestionBody draft = new PublishQuestionBody();
        draft.setSubjectId("1");
        draft.setContent("比喻句和拟人句怎么区分？");
        PublishQuestionConfig.saveDraft(draft);
        AskQuestionActivity ask = openAsk();
        pickPictures(ask, image("a.jpg", 1000));
        record(ask);
        QuestionsRecordActivity records = publish(ask);

        // After publishing, the draft is cleared and the screen resets: empty text, only the add
        // tile, no voice note and no selected label.
        assertNull(PublishQuestionConfig.getDraft());
        assertEquals("", ((EditText) ask.findViewById(R.id.et_content)).getText().toString());
        assertEquals(1, tiles(ask));
        assertEquals(View.GONE, ask.findViewById(R.id.layout_audio).getVisibility());
        assertFalse(((ViewGroup) ask.findViewById(R.id.labels)).getChildAt(0).isSelected());

        RecyclerView list = records.findViewById(R.id.rlv_record);
        // The records screen loads asynchronously, so the test waits for two rows; row 0 holds the
        // question just sent, with its voice note and one picture.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        View first = row(list, 0);
        assertEquals("比喻句和拟人句怎么区分？", ((TextView) first.findViewById(R.id.tv_question)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.student_audio).getVisibility());
        assertEquals(1, ((RecyclerView) first.findViewById(R.id.rlv_student_img)).getAdapter().getItemCount());
    }

    @Test
    public void aTeacherMustBePicked() {
        AskQuestionActivity ask = openAsk();
        write(ask, "一元一次方程移项时为什么要变号？");
        selectSubject(ask, "数学");
        clickById(ask, R.id.tv_publish_question);
        RecyclerView teachers = (RecyclerView) dialogView(askTab(ask), "selectTeacher", R.id.rlv_select_teacher);
        // An empty list shows its placeholder row until the teachers arrive.
        waitUntil(() -> { later(Duration.ofMillis(100)); return teachers.findViewById(R.id.root_teacher) != null; });
        // Pressing publish with no teacher selected is refused with the pick-a-teacher toast.
        tap(dialogView(askTab(ask), "selectTeacher", R.id.tv_publish));
        assertEquals("请选择老师", lastToast());
    }

    @Test
    public void withNoTeacherTheDraftIsSavedAndRestored() throws Exception {
        AskQuestionActivity ask = openAsk();
        write(ask, "现在完成时和一般过去时有什么区别？");
        selectSubject(ask, "英语");
        pickPictures(ask, image("a.jpg", 1000));
        record(ask);
        clickById(ask, R.id.tv_publish_question);
        TextView button = (TextView) dialogView(askTab(ask), "selectTeacher", R.id.tv_publish);
        // With no teacher offered, the publish button's text turns into the save-as-draft string.
        waitUntil(() -> button.getText().toString().equals(ask.getString(R.string.save_as_draft)));
        // No teacher to offer: the list shows its placeholder row.
        View empty = row((RecyclerView) dialogView(askTab(ask), "selectTeacher", R.id.rlv_select_teacher), 0);
        assertEquals("暂无推荐老师", ((TextView) ((ViewGroup) empty).getChildAt(0)).getText().toString());
        tap(button);
        // Saving the draft finishes the screen; its controller is torn down so that the reopened
        // screen has to restore its state from the draft.
        assertTrue(ask.isFinishing());
        askController.pause().stop().destroy();

        AskQuestionActivity again = reopenAsk();
        assertFalse(again.isFinishing());
        assertEquals("现在完成时和一般过去时有什么区别？", ((EditText) again.findViewById(R.id.et_content)).getText().toString());
        // The restored screen has 1 picture plus the add tile and a visible voice note, and the
        // third label, the subject picked earlier, is selected.
        assertEquals(2, tiles(again));
        assertEquals(View.VISIBLE, again.findViewById(R.id.layout_audio).getVisibility());
        assertTrue(((ViewGroup) again.findViewById(R.id.labels)).getChildAt(2).isSelected());
    }
}
