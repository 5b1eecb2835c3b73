package com.lanvotra.ykt_student.requestbody;

import java.util.List;

/**
 * A question being asked. It is not sent as JSON: it is kept as the draft and turned into a
 * multipart form when published.
 */
public class PublishQuestionBody {
    private String subjectId;
    private String content;
    private String teacherUserId;
    /**
     * Local path of the recorded audio; empty when nothing was recorded.
     */
    private String audioUrl;
    /**
     * Seconds.
     */
    private int audioDuration;
    /**
     * Local paths of the picked images.
     */
    private List<String> images;

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTeacherUserId() {
        return teacherUserId;
    }

    public void setTeacherUserId(String teacherUserId) {
        this.teacherUserId = teacherUserId;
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

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
