/*
 * Stand-in for the Xiaomi MiPush SDK (not served by any registry): the result of a command such
 * as registration; only the command name.
 */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushCommandMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private String command;

    public MiPushCommandMessage() {
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }
}
