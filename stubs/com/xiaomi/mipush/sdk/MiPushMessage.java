/*
 * Stand-in for the Xiaomi MiPush SDK (not served by any registry): a pushed message; only title
 * and content. Serializable, as it travels in an Intent extra.
 */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private String title;
    private String content;

    public MiPushMessage() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
