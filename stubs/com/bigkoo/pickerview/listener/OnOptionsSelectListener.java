/*
 * Stand-in for Android-PickerView 4.1.x (not served by any registry): told the confirmed
 * selection of an OptionsPickerView (one index per level; v is the clicked view, null here).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
