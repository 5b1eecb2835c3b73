package com.tencent.tyic.pages;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.tyic.Constants;
import com.tencent.tyic.TYICManager;
import com.tencent.tyic.core.trtc.LiveVideoManager;

/**
 * Hosts the classroom page. The lesson's entry data arrives as extras under the
 * Constants.KEY_CLASS_* keys and is copied into TYICManager's config before the page is built.
 * Back presses are handed to the page first.
 */
public class ClassroomActivity extends AppCompatActivity {

    private VerticalSmallClassFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        TYICManager.getInstance().getConfig()
                .setSdkAppId(intent.getIntExtra(Constants.KEY_CLASS_SDKAPPID, 0))
                .setUserId(intent.getStringExtra(Constants.KEY_CLASS_USER_ID))
                .setUserSig(intent.getStringExtra(Constants.KEY_CLASS_USER_SIG))
                .setToken(intent.getStringExtra(Constants.KEY_CLASS_TOKEN))
                .setNewEnterId(intent.getIntExtra(Constants.KEY_CLASS_NEW_ENTER_ID, 0))
                .setClassId(intent.getLongExtra(Constants.KEY_CLASS_CLASS_ID, 0));

        fragment = new VerticalSmallClassFragment();
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    /**
     * The page hears of the back press, then of the exit; unless the fragment keeps the screen, it
     * releases the page's web view and closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (fragment.onBackPressed() || fragment.onExit()) {
            return;
        }
        fragment.closeWebView();
    }

    /**
     * Leaving the classroom leaves the room and stops camera and mic.
     */
    @Override
    protected void onDestroy() {
        LiveVideoManager.getInstance().release();
        super.onDestroy();
    }
}
