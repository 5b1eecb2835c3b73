/*
 * Tests the profile form that student2, whose first login is not complete, reaches after a
 * password login from the launcher. form() gets there and waits for the prefilled school's two
 * grades; text, pickBirthday and save are steps shared by both tests. The first test walks the
 * save checks in their order (name, birthday, phone), then the permission prompt, and reads the
 * stored user back from the server. The second switches school through the search popup, picks the
 * new school's grade, the gender and a head photo, and checks that the server holds the same
 * bytes.
 */
package com.lanvotra.ykt_student.ui.usermessage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.ui.login.LoginActivity;
import com.lanvotra.ykt_student.ui.login.LoginTestCase;
import com.lanvotra.ykt_student.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** The first-login profile form (student2 has not completed it), from the launcher. */
public class UserMessagTest extends LoginTestCase {

    /**
     * tv_confirm on the launcher screen is clicked before the password login. The wait for two
     * grades makes sure the grade list has loaded before a test reads it or clicks it.
     */
    private UserMessagActivity form() {
        LoginActivity login = launch();
        clickById(login, R.id.tv_confirm);
        passwordLogin(login, "student2", "123456");
        UserMessagActivity form = next(UserMessagActivity.class);
        RecyclerView grades = form.findViewById(R.id.rlv_grade);
        waitUntil(() -> grades.getAdapter().getItemCount() == 2);
        return form;
    }

    private String text(UserMessagActivity form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    /**
     * month is zero-based as in DatePickerDialog.updateDate, so (2011, 4, 6) shows as 2011-05-06.
     * The positive button is clicked directly, and idle() runs before the field is read.
     */
    private void pickBirthday(UserMessagActivity form, int year, int month, int day) {
        clickById(form, R.id.rl_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * The form finishing shows that the save went through; next then takes the home screen it
     * started.
     */
    private MainActivity save(UserMessagActivity form) {
        clickById(form, R.id.btn_go_in);
        waitUntil(form::isFinishing);
        return next(MainActivity.class);
    }

    /** Prefilled from the server; checks in order; birthday from the date picker; saved → home. */
    @Test
    public void prefilledFormChecksBirthdayAndSave() {
        UserMessagActivity form = form();
        assertEquals("周同学", text(form, R.id.et_username));
        assertEquals("第一实验中学", text(form, R.id.et_school_name));
        assertTrue(((RadioButton) form.findViewById(R.id.rbn_man)).isChecked());
        // The prefill has no birthday, so the birthday check is the second one that fails.
        assertEquals("", text(form, R.id.et_date));

        EditText name = form.findViewById(R.id.et_username);
        name.setText("");
        // Each click reports only the first failing check, so the fields are fixed one at a time
        // in the order name, birthday, phone.
        clickById(form, R.id.btn_go_in);
        assertEquals("请填写姓名", lastToast());
        name.setText("周小舟");
        clickById(form, R.id.btn_go_in);
        assertEquals("请填写生日", lastToast());

        pickBirthday(form, 2011, 4, 6);
        assertEquals("2011-05-06", text(form, R.id.et_date));
        EditText phone = form.findViewById(R.id.et_phone);
        phone.setText("");
        clickById(form, R.id.btn_go_in);
        assertEquals("请填写手机号", lastToast());
        phone.setText("13800000022");

        // Saving needs the permissions; once the user grants them the save goes on.
        denyPermissions();
        clickById(form, R.id.btn_go_in);
        // With the permissions denied, the form stays open and the save waits.
        settle();
        assertFalse(form.isFinishing());
        // The save goes on after the grant without another click.
        grantRequested(form);
        waitUntil(form::isFinishing);
        MainActivity main = next(MainActivity.class);
        // The home card shows the prefilled school's grade, because no grade was changed.
        assertEquals("初一", ((TextView) main.findViewById(R.id.tv_class_name)).getText().toString());
        JsonObject user = server.user("student2");
        assertEquals("周小舟", user.get("userName").getAsString());
        assertEquals("2011-05-06", user.get("birthDate").getAsString());
        assertEquals("13800000022", user.get("phone").getAsString());
        // The save also clears firstLogin on the server.
        assertFalse(user.get("firstLogin").getAsBoolean());
    }

    /** Another school (search checks, pick), its grade, the gender and a photo from the picker are saved. */
    @Test
    public void schoolGradeGenderAndPhoto() throws Exception {
        UserMessagActivity form = form();
        EditText school = form.findViewById(R.id.et_school_name);
        school.setText("");
        clickById(form, R.id.tv_search);
        assertEquals("请输入学校名称", lastToast());
        school.setText("城");
        clickById(form, R.id.tv_search);
        assertEquals("最少输入2个中文", lastToast());
        school.setText("城南");
        // The second search right after the first is refused with a toast, while the first search
        // still fills the popup.
        clickById(form, R.id.tv_search);
        clickById(form, R.id.tv_search);
        assertEquals("请勿频繁搜索", lastToast());
        RecyclerView schools = (RecyclerView) inPopup(R.id.rlv_school);
        waitUntil(() -> schools.getAdapter().getItemCount() == 1);
        clickItem(schools, 0, 0);
        assertEquals("城南高级中学", school.getText().toString());
        RecyclerView grades = form.findViewById(R.id.rlv_grade);
        // The new school lists a single grade, so the grade picked for the first school is gone.
        waitUntil(() -> grades.getAdapter().getItemCount() == 1);
        pickBirthday(form, 2008, 8, 1);
        // The grade of the first school does not carry over to the new one.
        clickById(form, R.id.btn_go_in);
        assertEquals("请选择年级", lastToast());
        clickItem(grades, 0, R.id.tv_class);
        clickById(form, R.id.rbn_women);

        clickById(form, R.id.ll_head);
        File photo = new File(app.getCacheDir(), "head.png");
        // The bytes are compared at the end with what the server stored, so their content only has
        // to survive the upload unchanged.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(photo.toPath(), bytes);
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        // Both paths point at the same file, so the app finds the photo whichever of the two it
        // reads.
        picked.setAndroidQToPath(photo.getPath());
        // What the picker hands back when the user has chosen the photo.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        assertEquals(View.VISIBLE, form.findViewById(R.id.img_head).getVisibility());

        MainActivity main = save(form);
        assertEquals("高一", ((TextView) main.findViewById(R.id.tv_class_name)).getText().toString());
        JsonObject user = server.user("student2");
        // schoolId 3 is the picked school, and gender 1 comes from the rbn_women click.
        assertEquals("3", user.get("schoolId").getAsString());
        assertEquals(1, user.get("gender").getAsInt());
        // icon holds the key under which the server keeps the uploaded file.
        assertArrayEquals(bytes, server.uploaded(user.get("icon").getAsString()));
    }
}
