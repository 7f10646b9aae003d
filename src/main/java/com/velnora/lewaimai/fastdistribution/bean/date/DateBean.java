/*
 * A picker date entry: getPickerViewText supplies name as the shown text, and hours hold the
 * HourBean choices nested under that date.
 */
package com.velnora.lewaimai.fastdistribution.bean.date;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class DateBean implements IPickerViewData {
    public String name;
    public List<HourBean> hours;
	@Override
	public String getPickerViewText() {
		return name;
	}

}
