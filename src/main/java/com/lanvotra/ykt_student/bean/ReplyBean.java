/*
 * Holds one teacher reply in the same shape as a question body: text, time, comma-joined images
 * and an optional audio clip with its length in seconds.
 */
package com.lanvotra.ykt_student.bean;

/**
 * A teacher's reply to a question.
 */
public class ReplyBean {
    private String userName;
    /**
     * userIcon and icon are separate fields, and both have getters, but only userIcon can be set.
     */
    private String userIcon;
    private String icon;
    private String content;
    private String createTime;
    /**
     * Image URLs joined with commas.
     */
    private String images;
    private String audioUrl;
    /**
     * Seconds.
     */
    private int audioDuration;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getIcon() {
        return icon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Unlike the other content fields, images has no setter, so code here can't change it.
     */
    public String getImages() {
        return images;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public int getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(int audioDuration) {
        this.audioDuration = audioDuration;
    }
}
