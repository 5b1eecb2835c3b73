/*
 * Holds an error code and its description, each read by a getter and never set here.
 */
package com.tencent.tyic.core.model.params;

public class LoadPageErrorParams {
    private int errorCode;
    private String errorDesc;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }
}
