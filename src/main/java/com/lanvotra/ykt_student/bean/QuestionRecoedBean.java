/*
 * Holds one asked question as a list shows it: the asker, the text, comma-joined images, an
 * optional audio clip, like counts, this student's vote and the teacher replies. Most fields have
 * setters so they can be changed in place. questionId, studentUserName, icon and shieldStatus can
 * only be read.
 */
package com.lanvotra.ykt_student.bean;

import java.util.List;

/**
 * One asked question with its teacher replies.
 */
public class QuestionRecoedBean {
    private String questionId;
    private String studentUserName;
    private String icon;
    private String content;
    /**
     * "yyyy-MM-dd HH:mm:ss".
     */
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
    /**
     * Nothing here ties these counts to userLikeStatus, because each setter changes only its own
     * field. A change of vote must set all three together; for example, going from 1 to 2 means
     * likeCount minus 1 and notLikeCount plus 1.
     */
    private int likeCount;
    private int notLikeCount;
    /**
     * 0 none, 1 liked, 2 disliked by this student.
     */
    private int userLikeStatus;
    /**
     * 0 shown; anything else means the question was blocked.
     */
    private int shieldStatus;
    private List<ReplyBean> replyList;

    public String getQuestionId() {
        return questionId;
    }

    public String getStudentUserName() {
        return studentUserName;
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

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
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

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getNotLikeCount() {
        return notLikeCount;
    }

    public void setNotLikeCount(int notLikeCount) {
        this.notLikeCount = notLikeCount;
    }

    public int getUserLikeStatus() {
        return userLikeStatus;
    }

    public void setUserLikeStatus(int userLikeStatus) {
        this.userLikeStatus = userLikeStatus;
    }

    public int getShieldStatus() {
        return shieldStatus;
    }

    public List<ReplyBean> getReplyList() {
        return replyList;
    }

    /**
     * Replaces the reference to the reply list; the old list is not changed.
     */
    public void setReplyList(List<ReplyBean> replyList) {
        this.replyList = replyList;
    }
}
