/*
 * Stand-in for the Meizu push SDK (not served by any registry): a status report. The app uses it
 * only as a callback parameter type, so it holds nothing.
 */
package com.meizu.cloud.pushsdk.platform.message;

public class SubTagsStatus {
}
