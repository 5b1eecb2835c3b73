package com.lanvotra.ykt_student.bean;

/**
 * One piece of homework content, shown as a tab above the answers.
 */
public class HomWorkBean {
    /**
     * 0 html text, 1 image, 2 video, 3 audio, 4 pdf, 5 word, 6 txt, 7 ppt (by the tab icons).
     */
    private int contentType;
    /**
     * 0 plain, 1 question stem, 2 explanation.
     */
    private int homeworkType;
    private String content;
    private String contentUrl;
    /**
     * Shown beside the stem or explanation label.
     */
    private String contentOriginName;

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getHomeworkType() {
        return homeworkType;
    }

    public void setHomeworkType(int homeworkType) {
        this.homeworkType = homeworkType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getContentOriginName() {
        return contentOriginName;
    }
}
