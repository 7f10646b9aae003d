/*
 * Stand-in for Android-PickerView 4.1.x (not served by any registry): drives six WheelViews
 * (year, month, day, hour, minute, second) as a date-time picker.
 *
 * The wheels are found inside the given view by the ids named year, month, day, hour, min and
 * second (resolved in the app's package); type[i] shows or hides wheel i. It keeps the selected
 * values within the year / date range, refills each wheel with the values allowed for the
 * current year and month (days per month, range ends), and calls the ISelectTimeCallback when
 * the user moves a wheel. getTime() gives the selection in dateFormat's pattern. Labels are
 * appended to the wheel texts. Gravity, lunar mode, x offsets, visible count, alpha gradient,
 * divider, line spacing, colours and centre-label are only kept.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the selection as six ints that setPicker, the range setters and every wheel move clamp
 * into range and then write back to all six wheels as freshly built text lists. Each list starts
 * at the lowest allowed value, so a wheel index maps back by adding that value: with startYear
 * 2020, year index 4 gives 2024. The month and day lists shrink at the range ends and to the
 * month's length.
 */
public class WheelTime {

    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int YEAR = 0;
    private static final int MONTH = 1;
    private static final int DAY = 2;
    private static final int HOUR = 3;
    private static final int MINUTE = 4;
    private static final int SECOND = 5;

    private final WheelView[] wheels = new WheelView[6];
    private final int gravity;
    private final String[] labels = new String[6];
    private ISelectTimeCallback selectChangeCallback;

    private int startYear = 1900;
    private int startMonth = 1;
    private int startDay = 1;
    private int endYear = 2100;
    private int endMonth = 12;
    private int endDay = 31;

    private int year;
    /** 1-based. */
    private int month = 1;
    private int day = 1;
    private int hour;
    private int minute;
    private int second;

    // Kept only; the stand-in wheels have a fixed look.
    private boolean lunar;
    private int[] textXOffsets = new int[6];
    private int itemsVisible;
    private boolean alphaGradient;
    private int dividerColor;
    private WheelView.DividerType dividerType;
    private float lineSpacingMultiplier;
    private int textColorOut;
    private int textColorCenter;
    private boolean centerLabel;

    public WheelTime(View view, boolean[] type, int gravity, int textSize) {
        this.gravity = gravity;
        String pkg = view.getContext().getPackageName();
        for (int i = 0; i < WHEEL_IDS.length; i++) {
            int id = view.getResources().getIdentifier(WHEEL_IDS[i], "id", pkg);
            WheelView wheel = id == 0 ? null : (WheelView) view.findViewById(id);
            wheels[i] = wheel;
            if (wheel == null) {
                continue;
            }
            wheel.setVisibility(type != null && i < type.length && type[i] ? View.VISIBLE : View.GONE);
            wheel.setTextSize(textSize);
            final int field = i;
            wheel.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    onWheelSelected(field, index);
                }
            });
        }
        year = Calendar.getInstance().get(Calendar.YEAR);
    }

    public void setSelectChangeCallback(ISelectTimeCallback callback) {
        selectChangeCallback = callback;
    }

    /** month is 0-based, as in Calendar. */
    public void setPicker(int year, int month, int day, int h, int m, int s) {
        this.year = year;
        this.month = month + 1;
        this.day = day;
        this.hour = h;
        this.minute = m;
        this.second = s;
        normalize();
        refreshWheels();
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
        normalize();
        refreshWheels();
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
        normalize();
        refreshWheels();
    }

    /** Either end may be null to leave it as it is. */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        if (startDate != null) {
            startYear = startDate.get(Calendar.YEAR);
            startMonth = startDate.get(Calendar.MONTH) + 1;
            startDay = startDate.get(Calendar.DAY_OF_MONTH);
        }
        if (endDate != null) {
            endYear = endDate.get(Calendar.YEAR);
            endMonth = endDate.get(Calendar.MONTH) + 1;
            endDay = endDate.get(Calendar.DAY_OF_MONTH);
        }
        normalize();
        refreshWheels();
    }

    /** The selection as text in dateFormat's pattern, yyyy-MM-dd HH:mm:ss. */
    public String getTime() {
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
    }

    public void setLabels(String labelYear, String labelMonth, String labelDay, String labelHours,
                          String labelMins, String labelSeconds) {
        labels[YEAR] = labelYear;
        labels[MONTH] = labelMonth;
        labels[DAY] = labelDay;
        labels[HOUR] = labelHours;
        labels[MINUTE] = labelMins;
        labels[SECOND] = labelSeconds;
        refreshWheels();
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                wheel.setCyclic(cyclic);
            }
        }
    }

    public void setLunarMode(boolean lunar) {
        this.lunar = lunar;
    }

    public void setTextXOffset(int xOffsetYear, int xOffsetMonth, int xOffsetDay, int xOffsetHours,
                               int xOffsetMinutes, int xOffsetSeconds) {
        textXOffsets = new int[]{xOffsetYear, xOffsetMonth, xOffsetDay, xOffsetHours, xOffsetMinutes, xOffsetSeconds};
    }

    public void setItemsVisible(int itemsVisible) {
        this.itemsVisible = itemsVisible;
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        this.dividerType = dividerType;
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
    }

    public void isCenterLabel(boolean isCenterLabel) {
        this.centerLabel = isCenterLabel;
    }

    private void onWheelSelected(int field, int index) {
        switch (field) {
            case YEAR:
                year = startYear + index;
                break;
            case MONTH:
                month = minMonth() + index;
                break;
            case DAY:
                day = minDay() + index;
                break;
            case HOUR:
                hour = index;
                break;
            case MINUTE:
                minute = index;
                break;
            default:
                second = index;
                break;
        }
        normalize();
        refreshWheels();
        if (selectChangeCallback != null) {
            selectChangeCallback.onTimeSelectChanged();
        }
    }

    private int minMonth() {
        return year == startYear ? startMonth : 1;
    }

    private int maxMonth() {
        return year == endYear ? endMonth : 12;
    }

    private int minDay() {
        return year == startYear && month == startMonth ? startDay : 1;
    }

    private int maxDay() {
        int days = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        return year == endYear && month == endMonth ? Math.min(days, endDay) : days;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private void normalize() {
        year = clamp(year, startYear, Math.max(startYear, endYear));
        month = clamp(month, minMonth(), Math.max(minMonth(), maxMonth()));
        day = clamp(day, minDay(), Math.max(minDay(), maxDay()));
        hour = clamp(hour, 0, 23);
        minute = clamp(minute, 0, 59);
        second = clamp(second, 0, 59);
    }

    private void refreshWheels() {
        fill(YEAR, startYear, Math.max(startYear, endYear), year);
        fill(MONTH, minMonth(), Math.max(minMonth(), maxMonth()), month);
        fill(DAY, minDay(), Math.max(minDay(), maxDay()), day);
        fill(HOUR, 0, 23, hour);
        fill(MINUTE, 0, 59, minute);
        fill(SECOND, 0, 59, second);
    }

    private void fill(int field, int from, int to, int value) {
        WheelView wheel = wheels[field];
        if (wheel == null) {
            return;
        }
        String label = labels[field] == null ? "" : labels[field];
        List<String> items = new ArrayList<>(to - from + 1);
        for (int v = from; v <= to; v++) {
            items.add(v + label);
        }
        wheel.setItems(items);
        wheel.setCurrentItem(value - from);
    }
}
