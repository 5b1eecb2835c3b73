/*
 * Carries one user id, read back through getUserId.
 */
package com.tencent.tyic.core.model.params;

public class UserIDParam {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
