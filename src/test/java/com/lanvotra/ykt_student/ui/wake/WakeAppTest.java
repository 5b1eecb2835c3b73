package com.lanvotra.ykt_student.ui.wake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvotra.ykt.common.base.data.utils.UserConfig;
import com.lanvotra.ykt_student.AppTestCase;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.ui.main.MainActivity;
import com.lanvotra.ykt_student.ui.usermessage.UserMessagActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Logging in from an outside link that carries a ticket. */
public class WakeAppTest extends AppTestCase {

    /** Opens the link the way the system does: through the manifest's intent filter. */
    private WakeAppActivity open(String ticket) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("yktstudent://wake?ticket=" + ticket));
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager proves that the manifest routes this BROWSABLE
        // link to WakeAppActivity, before the activity is built directly with the same intent.
        String target = app.getPackageManager().resolveActivity(link, 0).activityInfo.name;
        assertEquals(WakeAppActivity.class.getName(), target);
        WakeAppActivity wake = Robolectric.buildActivity(WakeAppActivity.class, link).setup().get();
        // open waits for the activity to finish in both cases, success and refusal.
        waitUntil(wake::isFinishing);
        return wake;
    }

    @Test
    public void linkOfLinkedAccountOpensHome() {
        open(server.issueWakeTicket("prov_student3"));
        MainActivity main = next(MainActivity.class);
        assertEquals("高一", ((TextView) main.findViewById(R.id.tv_class_name)).getText().toString());
        assertEquals("陈子墨", UserConfig.getUser().getUserName());
    }

    @Test
    public void linkOfNewAccountOpensProfileForm() {
        open(server.issueWakeTicket("yk_new"));
        UserMessagActivity form = next(UserMessagActivity.class);
        EditText name = form.findViewById(R.id.et_username);
        assertEquals("孙悦", name.getText().toString());
        assertFalse(name.isEnabled());
    }

    @Test
    public void usedTicketIsRefused() {
        String ticket = server.issueWakeTicket("prov_student3");
        open(ticket);
        next(MainActivity.class);
        // The same ticket again: after its first use, this login fails.
        open(ticket);
        assertEquals("登录凭证无效或已过期", lastToast());
    }
}
