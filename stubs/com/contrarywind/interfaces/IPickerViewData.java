/*
 * Stand-in for Android-PickerView 4.1.x (com.contrarywind, not served by any registry): an item
 * that supplies its own wheel text.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
