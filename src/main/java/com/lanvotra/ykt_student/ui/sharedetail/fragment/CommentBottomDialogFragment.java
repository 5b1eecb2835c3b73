/*
 * Bottom sheet with one comment field that raises the keyboard shortly after opening and returns
 * the trimmed text through the listener given to show. Callers create it with newInstance and then
 * call the three-argument show, which stores the listener before displaying the sheet. Tapping
 * push reports the text and then closes the sheet.
 */
package com.lanvotra.ykt_student.ui.sharedetail.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.lanvotra.ykt_student.databinding.FragmentCommentBinding;
import com.lanvotra.ykt_student.view.BaseBootSheetDialogFragment;

import java.lang.ref.WeakReference;

public class CommentBottomDialogFragment extends BaseBootSheetDialogFragment<FragmentCommentBinding> {

    /**
     * Created once per instance and reused if initView runs again; it holds the fragment only
     * weakly.
     */
    MyHandler myHandler;
    onClickListener listener;

    public static CommentBottomDialogFragment newInstance() {
        Bundle args = new Bundle();
        CommentBottomDialogFragment fragment = new CommentBottomDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        if (myHandler == null) {
            myHandler = new MyHandler(this);
        }
        // The 100 ms delay lets the sheet appear before the field is focused, because
        // showSoftInput generally has no effect while the view's window does not yet have focus.
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(binding.tvComment);
            }
        }, 100);
    }

    @Override
    public void initListener() {
        binding.tvPush.setOnClickListener(v -> {
            // Without a listener the tap only closes the sheet. The reported text can be an empty
            // string after trim.
            if (listener != null) {
                listener.onCommentContent(binding.tvComment.getText().toString().trim());
            }
            dismiss();
        });
    }

    /**
     * 显示Fragment
     */
    public void show(FragmentManager fragmentManager, String tag, onClickListener listener) {
        this.listener = listener;
        super.show(fragmentManager, tag);
    }

    /**
     * Dialog Fragment 显示软键盘
     */
    public void showKeyboard(final EditText editText) {
        if (editText != null) {
            //设置可获得焦点
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            //请求获得焦点
            editText.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) editText
                    .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 0);
        }
    }

    static class MyHandler extends Handler {
        /**
         * A weak reference, so a queued message does not keep a dismissed fragment reachable.
         */
        private WeakReference<CommentBottomDialogFragment> weakReference;

        public MyHandler(CommentBottomDialogFragment commentBottomDialogFragment) {
            weakReference = new WeakReference<>(commentBottomDialogFragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            CommentBottomDialogFragment fragment = weakReference.get();
            switch (msg.what) {

            }
        }
    }

    public interface onClickListener {
        void onCommentContent(String comment);
    }
}
