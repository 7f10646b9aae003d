/*
 * Stand-in for Android-PickerView 4.1.x (com.contrarywind, not served by any registry): told
 * when the user moves a WheelView to another item.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
