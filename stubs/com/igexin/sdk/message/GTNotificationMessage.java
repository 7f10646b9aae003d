/*
 * Stand-in for the Getui push SDK (not served by any registry): a notification message; only
 * its content text.
 */
package com.igexin.sdk.message;

public class GTNotificationMessage {

    private String content;

    public GTNotificationMessage() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
