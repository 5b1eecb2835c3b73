package com.lanvotra.ykt_student.ui.login;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.AppTestCase;

import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

/**
 * Helpers for the sign-in screens' tests: links inside text, web views, list rows, popups, time.
 */
public abstract class LoginTestCase extends AppTestCase {

    /** Taps the link that covers this character of the text view. */
    protected void clickSpan(TextView view, int at) {
        ClickableSpan[] spans = ((Spanned) view.getText()).getSpans(at, at + 1, ClickableSpan.class);
        spans[0].onClick(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected ShadowWebView web(View view) {
        return shadowOf((WebView) view);
    }

    /** Taps a row of a list (or the view with this id inside the row, when id != 0). */
    protected void clickItem(RecyclerView list, int position, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        (id == 0 ? holder.itemView : holder.itemView.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view with this id in the popup shown last. */
    protected View inPopup(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getLatestPopupWindow().getContentView().findViewById(id);
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass on the app's clock (throttles, count-downs). */
    protected void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
