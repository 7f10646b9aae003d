/*
 * Stand-in for the Meizu push SDK (not served by any registry): a pushed notification; only its
 * self-defined content string.
 */
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {

    private String selfDefineContentString;

    public MzPushMessage() {
    }

    public String getSelfDefineContentString() {
        return selfDefineContentString;
    }

    public void setSelfDefineContentString(String selfDefineContentString) {
        this.selfDefineContentString = selfDefineContentString;
    }
}
