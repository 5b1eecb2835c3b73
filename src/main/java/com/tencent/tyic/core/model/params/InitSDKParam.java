/*
 * Holds the one int globalrandom, read through its getter; it is zero unless set.
 */
package com.tencent.tyic.core.model.params;

public class InitSDKParam {
    private int globalrandom;

    public int getGlobalrandom() {
        return globalrandom;
    }
}
