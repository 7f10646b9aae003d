/*
 * Stand-in for Android-PickerView 4.1.x (not served by any registry): told when the user changes
 * a wheel of a WheelTime.
 */
package com.bigkoo.pickerview.listener;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
