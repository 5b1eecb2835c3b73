/*
 * Opens the personal data screen from the user centre and checks the profile fields shown for
 * student1. It uploads a new avatar by faking the picture picker's result, then checks that the
 * server received the same bytes and that the local user's icon matches the server's.
 */
package com.lanvotra.ykt_student.ui.personaldata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.lanvotra.ykt.common.base.data.utils.UserConfig;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.ui.usercenter.CentreTestCase;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

public class PersonalDataTest extends CentreTestCase {

    /**
     * Each profile item is a container; the value is read from the view with the given id inside
     * it.
     */
    private static String text(PersonalDataActivity a, int item, int id) {
        return ((TextView) a.findViewById(item).findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsMyDataAndANewAvatarIsUploadedAndSaved() throws Exception {
        PersonalDataActivity data = fromCentre("student1", R.id.rl_personal_data, PersonalDataActivity.class);
        assertEquals("林小雨", text(data, R.id.pi_item_name, R.id.tv_def));
        // The phone number is shown masked: only the first three and last four digits remain.
        assertEquals("138****0001", text(data, R.id.pi_item_phone, R.id.tv_def));
        assertEquals("初一", text(data, R.id.pi_item_grade, R.id.tv_def));
        assertEquals("女", text(data, R.id.pi_item_sex, R.id.tv_sex_type));

        tap(data.findViewById(R.id.pi_item_head));
        // Tapping the avatar starts the picture selector activity.
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The picker hands back the photo the user chose.
        File photo = new File(app.getCacheDir(), "head.png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(photo.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setAndroidQToPath(photo.getPath());
        // Setting both the path and androidQToPath and calling the static listener directly stands
        // for the picker returning this one file.
        PictureSelectionConfig.listener.onResult(List.of(media));

        // The server's icon field starts empty and becomes the upload's URL. The bytes stored at
        // that URL must equal the file's bytes exactly.
        waitUntil(() -> !server.user("student1").get("icon").getAsString().isEmpty());
        String url = server.user("student1").get("icon").getAsString();
        assertArrayEquals(bytes, server.uploaded(url));
        // The local user's icon is updated asynchronously to the same URL.
        waitUntil(() -> url.equals(UserConfig.getUser().getIcon()));
    }

    @Test
    public void feedbackLinkShowsHowToContactUs() {
        PersonalDataActivity data = fromCentre("student1", R.id.rl_personal_data, PersonalDataActivity.class);
        tap(data.findViewById(R.id.tv_question));
        assertTrue(((TextView) find(data, R.id.tv_content)).getText().toString().contains("如有疑问可扫码关注公众号联系我们"));
    }
}
