package com.tencent.tyic.core;

/**
 * Runs a script such as "callback({...})" in the classroom page.
 */
public interface OnEvaluateJs {
    void evaluateJs(String script);
}
