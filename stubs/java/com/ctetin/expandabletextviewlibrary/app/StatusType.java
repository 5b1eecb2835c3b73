// Stand-in for com.ctetin.expandabletextviewlibrary.app.StatusType (the ExpandableTextView library
// is not on Maven Central): the state a click on the text asks for.
package com.ctetin.expandabletextviewlibrary.app;

public enum StatusType {
    /** Show the whole text. */
    STATUS_EXPAND,
    /** Fold it back to the first lines. */
    STATUS_CONTRACT
}
