/*
 * A value object for one layout tile, compared by content so that two parses of the same tile
 * match.
 */
package com.tencent.tyic.core.model.params;

import java.util.Objects;

/**
 * One video tile of the page's layout. Two items are equal only when every field matches.
 */
public class LayoutItem {
    private String userId;
    private String userNick;
    // 1 = teacher
    private int isTeacher;

    public String getUserId() {
        return userId;
    }

    public String getUserNick() {
        return userNick;
    }

    public int getIsTeacher() {
        return isTeacher;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LayoutItem)) return false;
        LayoutItem that = (LayoutItem) o;
        // isTeacher is compared first as a cheap int check; Objects.equals treats two null ids or
        // two null nicks as equal.
        return isTeacher == that.isTeacher && Objects.equals(userId, that.userId)
                && Objects.equals(userNick, that.userNick);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal items share a hash and work
        // as HashSet or HashMap keys.
        return Objects.hash(userId, userNick, isTeacher);
    }

    @Override
    public String toString() {
        return "LayoutItem{" + "userId='" + userId + '\'' + ", userNick='" + userNick + '\''
                + ", isTeacher=" + isTeacher + '}';
    }
}
