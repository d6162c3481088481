// Stand-in for the Tencent IM SDK (V2TIM), which cannot load here: a message. Java, as in the SDK,
// so that the element getters stay platform-typed: only the element of the message's own type is
// set, the others are null.
package com.tencent.imsdk.v2;

import java.util.UUID;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_HIGH = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    public static final int V2TIM_PRIORITY_LOW = 3;

    String msgID = UUID.randomUUID().toString();
    String sender;
    /** The peer of a one-to-one message; null in a group. */
    String userID;
    String groupID;
    /** Seconds. */
    long timestamp = System.currentTimeMillis() / 1000;
    int status = V2TIM_MSG_STATUS_SENDING;
    final int elemType;
    V2TIMTextElem textElem;
    V2TIMImageElem imageElem;
    V2TIMCustomElem customElem;
    /** Seen from the user who holds this copy: a message just created is one's own. */
    boolean self = true;
    boolean read = true;

    V2TIMMessage(int elemType) {
        this.elemType = elemType;
    }

    /**
     * The same message as another user sees it: each user gets a copy of their own.
     */
    V2TIMMessage copyFor(String viewer, boolean read) {
        V2TIMMessage copy = new V2TIMMessage(elemType);
        copy.msgID = msgID;
        copy.sender = sender;
        copy.groupID = groupID;
        copy.timestamp = timestamp;
        copy.status = status;
        copy.textElem = textElem;
        copy.imageElem = imageElem;
        copy.customElem = customElem;
        copy.self = sender != null && sender.equals(viewer);
        copy.userID = groupID != null || copy.self ? userID : sender;
        copy.read = copy.self || read;
        return copy;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * There are no user profiles here, so no sender has an avatar.
     */
    public String getFaceUrl() {
        return null;
    }
}
