/*
 * Carries one message-centre entry both as parsed data and as a Parcelable. writeToParcel writes
 * the ten fields one by one, and the Parcel constructor reads them back in the same order; CREATOR
 * calls that constructor. Only isRead has a setter, so the read flag is the one field code here
 * can change.
 */
package com.lanvotra.ykt_student.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One message of the message centre. Parcelable because the detail screen receives it in a
 * Bundle.
 */
public class MessageBean implements Parcelable {

    private String messageId;
    /**
     * 1 notice (opens the detail), 3 live lesson, 4 question reply.
     */
    private int messageType;
    /**
     * The lesson's liveId for a type 3 message.
     */
    private String objectId;
    /**
     * HTML.
     */
    private String title;
    private String messageTitle;
    private String messageContent;
    /**
     * "yyyy-MM-dd HH:mm:ss".
     */
    private String createTime;
    /**
     * 1 once read.
     */
    private int isRead;
    /**
     * 1 when the lesson is already paid for.
     */
    private int hasPay;
    private int classHour;

    public String getMessageId() {
        return messageId;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getTitle() {
        return title;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getIsRead() {
        return isRead;
    }

    /**
     * This changes only this object; a copy already written to a Parcel keeps its old value.
     */
    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getHasPay() {
        return hasPay;
    }

    public int getClassHour() {
        return classHour;
    }

    /**
     * Leaves every field at its default, null for strings and 0 for ints.
     */
    public MessageBean() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are reported.
        return 0;
    }

    /**
     * The Parcel constructor reads the fields back in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.messageId);
        dest.writeInt(this.messageType);
        dest.writeString(this.objectId);
        dest.writeString(this.title);
        dest.writeString(this.messageTitle);
        dest.writeString(this.messageContent);
        dest.writeString(this.createTime);
        dest.writeInt(this.isRead);
        dest.writeInt(this.hasPay);
        dest.writeInt(this.classHour);
    }

    /**
     * Reads must match writeToParcel type for type and in order; swapping one readInt with a
     * readString would shift every later field.
     */
    protected MessageBean(Parcel in) {
        this.messageId = in.readString();
        this.messageType = in.readInt();
        this.objectId = in.readString();
        this.title = in.readString();
        this.messageTitle = in.readString();
        this.messageContent = in.readString();
        this.createTime = in.readString();
        this.isRead = in.readInt();
        this.hasPay = in.readInt();
        this.classHour = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild the message from a Parcel, and newArray only
     * allocates empty slots.
     */
    public static final Creator<MessageBean> CREATOR = new Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel source) {
            return new MessageBean(source);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };
}
