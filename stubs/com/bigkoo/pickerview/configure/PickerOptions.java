/*
 * Stand-in for Android-PickerView 4.1.x (not served by any registry): the settings an
 * OptionsPickerBuilder collects and hands to the OptionsPickerView it builds. Only the settings
 * this app sets. The stand-in picker uses the title and the button colours; the rest are kept.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public String textContentTitle = "";
    public int textColorCancel = 0xff057dff;
    public int textColorConfirm = 0xff057dff;
    public int dividerColor = 0xffd5d5d5;
    public int textColorCenter = 0xff2a2a2a;
    public int textSizeContent = 18;
    public float lineSpacingMultiplier = 1.6f;
    public int itemsVisibleCount = 9;

    public PickerOptions() {
    }
}
