// Stand-in for com.ctetin.expandabletextviewlibrary.ExpandableTextView (the library is not on Maven
// Central). A working replacement in a small way: a TextView folded to a few lines whose click is
// reported to the expand/contract listener.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

/**
 * Starts folded. A click reports the state it asks for; the view itself unfolds or folds only when
 * the listener was set with needRealExpandOrContract true.
 */
public class ExpandableTextView extends TextView {
    private static final int CONTRACT_LINES = 3;
    private boolean expanded;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(CONTRACT_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setContent(String content) {
        setText(content);
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener, boolean needRealExpandOrContract) {
        setOnClickListener(v -> {
            StatusType type = expanded ? StatusType.STATUS_CONTRACT : StatusType.STATUS_EXPAND;
            if (needRealExpandOrContract) {
                expanded = !expanded;
                setMaxLines(expanded ? Integer.MAX_VALUE : CONTRACT_LINES);
            }
            listener.onClick(type);
        });
    }

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }
}
