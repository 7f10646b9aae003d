/*
 * Stand-in for the Getui push SDK (not served by any registry): the result of a command such as
 * binding an alias. The app uses it only as a parameter type, so it holds nothing.
 */
package com.igexin.sdk.message;

public class GTCmdMessage {
}
