/*
 * Stand-in for the Getui push SDK (not served by any registry): a pass-through (transmit)
 * message: the payload bytes and the message id. Public constructor and setters so the stand-in
 * channel (or a test) can build one.
 */
package com.igexin.sdk.message;

public class GTTransmitMessage {

    private byte[] payload;
    private String messageId;

    public GTTransmitMessage() {
    }

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
