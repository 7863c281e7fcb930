/*
 * Stand-in for the Getui push SDK (com.igexin): a notification message (service/GTIService only
 * logs it as JSON). The stand-in never pushes one.
 */
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private final String taskId;
    private final String messageId;

    public GTNotificationMessage(String taskId, String messageId) {
        this.taskId = taskId;
        this.messageId = messageId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }
}
