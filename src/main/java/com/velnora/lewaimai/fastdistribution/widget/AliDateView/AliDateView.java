/*
 * A two-mode date-range picker built on the pickerview WheelTime wheels. In month mode it picks
 * one year and month; in day mode it picks a start day and an end day. Tapping a field chooses
 * which end the wheels edit. initWheelTime rebuilds the wheels whenever the mode changes, and its
 * scroll callback writes each new selection into the text fields and into mStartDate or mEndDate.
 * The fields isMonth, isStart and isShow are shared by the callback and onClick. The Sure button
 * hands both calendars and the mode to the registered listener.
 */
package com.velnora.lewaimai.fastdistribution.widget.AliDateView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.bigkoo.pickerview.view.WheelTime;
import com.contrarywind.view.WheelView;
import com.velnora.lewaimai.fastdistribution.R;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class AliDateView extends LinearLayout implements View.OnClickListener {

    /**
     * The chosen start and end. The wheel callback and the field taps fill them. In month mode
     * only mStartDate is written, and a day-mode mEndDate survives a switch to month mode.
     * iv_delete nulls both.
     */
    private Calendar mStartDate,mEndDate;

    /**
     * Holds the wheels. Each initWheelTime call builds a new WheelTime over it, and iv_delete
     * hides it.
     */
    private LinearLayout timePickerView;

    private Context context;
    private View mView;
    private LinearLayout ll_switch;
    private TextView tv_switch;
    private LinearLayout ll_month;
    private TextView tv_day1;
    private TextView tv_zhi;
    private LinearLayout ll_day;
    private TextView tv_day2;
    private WheelView year;
    private WheelView month;
    private WheelView day;
    private View view1;
    private View view2;
    private ImageView iv_delete;
    private RelativeLayout rl_cancel;
    private RelativeLayout rl_sure;
 public boolean isLunarCalendar = false;

    /**
     * The calendar the wheels show or last reported. It can be the same object as mStartDate or
     * mEndDate, but the callback always stores a new Calendar, so nothing shared is mutated in
     * place.
     */
    public Calendar date;//当前日历

    public int startYear;
    public int endYear;
    public Calendar startDate;
    public Calendar endDate;
    private WheelTime wheelTime;
    /**
     * These public styling fields are read on each initWheelTime call. A change shows only after
     * the next rebuild, which happens through the string setDate or the mode switch.
     */
    public int itemsVisibleCount = 9;
    public boolean isAlphaGradient = false;
    public boolean cyclic = false;
    public int dividerColor = 0xFFD5D5D5;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public float lineSpacingMultiplier = 2.5F;
    public int textColorOut=0xffa8a8a8;
    public int textColorCenter= 0xff2a2a2a;
    public boolean isCenterLabel=false;

    /**
     * Each initWheelTime call resets these to the Chinese unit labels, so values a caller assigns
     * are overwritten.
     */
    public String label_year, label_month, label_day, label_hours, label_minutes, label_seconds;

    public int x_offset_year, x_offset_month, x_offset_day, x_offset_hours, x_offset_minutes, x_offset_seconds;
    /**
     * Flags for the year, month, day, hour, minute and second wheels in WheelTime order. type
     * shows year and month for month mode, and type1 adds the day wheel for day mode.
     */
    public boolean[] type = new boolean[]{true, true, false, false, false, false};//显示类型
    public boolean[] type1 = new boolean[]{true, true, true, false, false, false};//显示类型



    public AliDateView(Context context) {
        super(context);
        initView(context);
    }

    public AliDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AliDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public AliDateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    private void initView(Context context) {
        this.context = context;
        // Inflated without a parent, so the root's layout params from XML are dropped. addView
        // below supplies MATCH_PARENT params instead.
        mView = LayoutInflater.from(context).inflate(R.layout.layout_alidateview, null);
        ll_switch = (LinearLayout) mView.findViewById(R.id.ll_switch);
        ll_switch.setOnClickListener(this);
        tv_switch = (TextView) mView.findViewById(R.id.tv_switch);
        ll_month = (LinearLayout) mView.findViewById(R.id.ll_month);
        ll_month.setOnClickListener(this);
        tv_day1 = (TextView) mView.findViewById(R.id.tv_day1);
        tv_zhi = (TextView) mView.findViewById(R.id.tv_zhi);
        ll_day = (LinearLayout) mView.findViewById(R.id.ll_day);
        ll_day.setOnClickListener(this);
        tv_day2 = (TextView) mView.findViewById(R.id.tv_day2);
        year = (WheelView) mView.findViewById(R.id.year);
        month = (WheelView) mView.findViewById(R.id.month);
        day = (WheelView) mView.findViewById(R.id.day);
        view1 = (View) mView.findViewById(R.id.view1);
        view2 = (View) mView.findViewById(R.id.view2);
        iv_delete = (ImageView) mView.findViewById(R.id.iv_delete);
        rl_cancel = (RelativeLayout) mView.findViewById(R.id.rl_cancel);
        rl_cancel.setOnClickListener(this);
        rl_sure = (RelativeLayout) mView.findViewById(R.id.rl_sure);
        rl_sure.setOnClickListener(this);
        iv_delete.setOnClickListener(this);

        timePickerView = (LinearLayout) mView.findViewById(R.id.timepicker);
        // The top byte of this ARGB int is 0, so the alpha is zero and the background is fully
        // transparent.
        timePickerView.setBackgroundColor(0x0fffff);

        // The view starts in month mode, which matches isMonth's initial value of true.
        initWheelTime(timePickerView,type);

        this.addView(mView,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));


    }

    private void initWheelTime(LinearLayout timePickerView,boolean[] mtype) {
        // Builds wheels that show only the units flagged in mtype, centred, with text size 16.
        wheelTime = new WheelTime(timePickerView, mtype, Gravity.CENTER, 16);
        wheelTime.setSelectChangeCallback(new ISelectTimeCallback() {
            @Override
            public void onTimeSelectChanged() {
                try {
                    // The callback reads the wheel time back as text and parses it with the
                    // library's own format, so parsing needs no format rules kept here.
                    Date date = WheelTime.dateFormat.parse(wheelTime.getTime());
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    AliDateView.this.date = calendar;
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH)+1;
                    int day = calendar.get(Calendar.DATE);
                    String month1;
                    String day1;
                    // Pads to two digits: month 7 becomes "07", while 12 stays "12". The same rule
                    // is used everywhere a date is shown.
                    if(month<10)
                    {
                        month1="0"+month;
                    }
                    else {
                        month1=month+"";
                    }
                    if(day<10)
                    {
                        day1="0"+day;
                    }
                    else {
                        day1=day+"";
                    }
                    // In month mode every change writes the start. In day mode isStart decides
                    // whether the start or the end field follows the wheels.
                    if(!isMonth)
                    {
                        if(isStart)
                        {
                            tv_day1.setText(year+"年"+month1+"月"+day1+"日");
                            mStartDate=calendar;
                        }
                        else{
                            tv_day2.setText(year+"年"+month1+"月"+day1+"日");
                            mEndDate=calendar;
                        }

                    }else {
                        tv_day1.setText(year+"年"+month1+"月");
                        mStartDate=calendar;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        wheelTime.setLunarMode(isLunarCalendar);
        // startYear and endYear start at 0, so the year limit applies only if a caller set both,
        // with start no later than end, before this rebuild.
        if(startYear!=0&&endYear!=0&&startYear<=endYear)
            setRange();
        startDate = Calendar.getInstance();//默认2014.1.1 00:00:00开始可选择
        startDate.set(2014, 0, 1);
        endDate=Calendar.getInstance();//默认到当前系统时间
        endDate.setTimeInMillis(System.currentTimeMillis());
        // Both bounds were just set, so the first branch compares them. It throws only if the
        // device clock reads earlier than the fixed lower bound; otherwise the range is applied.
        if(startDate!=null&&endDate!=null) {
            if (startDate.getTimeInMillis() > endDate.getTimeInMillis())
                throw new IllegalArgumentException("startDate can't be later than endDate");
            else
                setRangDate();
        }else if(startDate!=null){
            if(startDate.get(Calendar.YEAR)<1900)
                throw new IllegalArgumentException("The startDate can not as early as 1900");
            else
                setRangDate();
        }else if(endDate!=null){
            if(endDate.get(Calendar.YEAR)>2100)
                throw new IllegalArgumentException("The endDate should not be later than 2100");
            else
                setRangDate();
        }else{
            setRangDate();
        }
        // Runs after setRangDate, which has already moved an out-of-range date to the upper bound,
        // so the wheels open on a selectable value.
        setTime();//设置默认日期时间
        label_year = "年";
        label_month = "月";
        label_day = "日";
        label_hours = "时";
        label_minutes = "分";
        label_seconds = "秒";
        // Labels and offsets are pushed to the wheels after setPicker, on every rebuild.
        wheelTime.setLabels(label_year, label_month, label_day, label_hours, label_minutes, label_seconds);
        x_offset_year = 0;
        x_offset_month = 0;
        x_offset_day = 0;
        x_offset_hours = 0;
        x_offset_minutes = 0;
        x_offset_seconds = 0;
        wheelTime.setTextXOffset(x_offset_year, x_offset_month, x_offset_day, x_offset_hours, x_offset_minutes,
                x_offset_seconds);
        wheelTime.setItemsVisible(itemsVisibleCount);
        wheelTime.setAlphaGradient(isAlphaGradient);
        wheelTime.setCyclic(cyclic);
        wheelTime.setDividerColor(dividerColor);
        wheelTime.setDividerType(dividerType);
        wheelTime.setLineSpacingMultiplier(lineSpacingMultiplier);
        wheelTime.setTextColorOut(textColorOut);
        wheelTime.setTextColorCenter(textColorCenter);
        wheelTime.isCenterLabel(isCenterLabel);
    }

    /**
     * Moves the wheels to the given calendar without rebuilding them and without touching the text
     * fields. Null shows the current time. This path does not re-check the range.
     */
    public void setDate(Calendar date) {
        this.date = date;
        setTime();
    }

    private void setRange() {
        wheelTime.setStartYear(startYear);//若手动设置了时间范围，限制其角标
        wheelTime.setEndYear(endYear);
    }
    /**
     * Applies the start and end bounds to the wheels, then clamps date into them.
     */
    private void setRangDate() {
        wheelTime.setRangDate(startDate, endDate);
       initDefaultSelectedDate();//设置默认选中的时间--当前时间，在滚轮范围之内
    }
    /**
     * Only the first branch can act after initWheelTime, because both bounds are set there. A null
     * date, or one before the start or after the end, becomes endDate, the current time. For
     * example, a date one year before the lower bound snaps to now.
     */
    private void initDefaultSelectedDate() {
        if (startDate != null && endDate != null) {
            //校正时间--防止选中的时间，不在可选时间范围之内，导致报错
            if (date == null || date.getTimeInMillis() < startDate.getTimeInMillis()
                    || date.getTimeInMillis() > endDate.getTimeInMillis()) {
                date = endDate;
            }
        } else if (startDate != null) {
            if (date == null)
                date = startDate;
        } else if (endDate != null) {
            if (date == null)
                date = endDate;
        }
    }
    /**
     * Reads the six fields from date, or from the current time when date is null, and passes them
     * to setPicker. MONTH is passed zero-based, as Calendar holds it.
     */
    private void setTime() {
        int year, month, day, hours, minute,seconds;
        Calendar calendar = Calendar.getInstance();
        if (date == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);//默认当前月
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hours = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            seconds = calendar.get(Calendar.SECOND);
        } else {
            year = date.get(Calendar.YEAR);
            month = date.get(Calendar.MONTH);
            day = date.get(Calendar.DAY_OF_MONTH);
            hours = date.get(Calendar.HOUR_OF_DAY);
            minute = date.get(Calendar.MINUTE);
            seconds = date.get(Calendar.SECOND);
        }
        wheelTime.setPicker(year, month, day, hours, minute, seconds);
    }


    /**
     * start and end are "year-month[-day]" strings split on "-". Month mode reads two parts and
     * day mode three. A missing or non-numeric part throws. An empty start uses today. In day mode
     * an empty end leaves mEndDate and tv_day2 untouched. The start sets date, tv_day1 and
     * mStartDate.
     */
    public void setDate(String start,String end,boolean isMontht)
    {
        // Stored first because the wheel callback reads isMonth during the rebuilds below.
        isMonth=isMontht;
        if(isMontht)
        {
            tv_switch.setText("按月选择");
            ll_day.setVisibility(GONE);
            tv_zhi.setVisibility(GONE);
            if(!TextUtils.isEmpty(start))
            {
                // Only the first two parts are read here, so a full year-month-day string is
                // accepted and its day is ignored. Fewer than two parts throws
                // ArrayIndexOutOfBoundsException, and a non-numeric part throws
                // NumberFormatException.
                int year=Integer.parseInt(start.split("-")[0]);
                int month=Integer.parseInt(start.split("-")[1]);
                String month1=null;
                if(month<10)
                {
                    month1="0"+month;
                }
                else {
                    month1=month+"";
                }
                tv_day1.setText(year+"年"+month1+"月");
                Calendar calendar=Calendar.getInstance();
                // Calendar months are zero-based, so month 7 is stored as 6. The day is pinned to
                // 1, and the time of day comes from the current instance.
                calendar.set(year,month-1,1);
                date=calendar;
            }else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                int year1 = calendar.get(Calendar.YEAR);
                int month1 = calendar.get(Calendar.MONTH)+1;
                String month2;
                if(month1<10)
                {
                    month2="0"+month1;
                }
                else {
                    month2=month1+"";
                }
                tv_day1.setText(year1+"年"+month2+"月");
                date=calendar;
            }
            // Rebuilt after date is set so the wheels open on the parsed month, clamped into the
            // allowed range.
            initWheelTime(timePickerView,type);
        }else {
            tv_switch.setText("按日选择");
            // This rebuild uses the previous date; the rebuild at the end of this branch moves the
            // wheels to the parsed start.
            initWheelTime(timePickerView,type1);
            ll_day.setVisibility(VISIBLE);
            tv_zhi.setVisibility(VISIBLE);
            if(!TextUtils.isEmpty(start))
            {
                int year=Integer.parseInt(start.split("-")[0]);
                int month=Integer.parseInt(start.split("-")[1]);
                int day=Integer.parseInt(start.split("-")[2]);
                String month1;
                String day1;
                if(month<10)
                {
                    month1="0"+month;
                }
                else {
                    month1=month+"";
                }
                if(day<10)
                {
                    day1="0"+day;
                }
                else {
                    day1=day+"";
                }
                tv_day1.setText(year+"年"+month1+"月"+day1+"日");
                Calendar calendar=Calendar.getInstance();
                calendar.set(year,month-1,day);
                date=calendar;
            }else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                int year1 = calendar.get(Calendar.YEAR);
                int month1 = calendar.get(Calendar.MONTH)+1;
                int day1=calendar.get(Calendar.DAY_OF_MONTH);
                String month2;
                String day2;
                if(month1<10)
                {
                    month2="0"+month1;
                }
                else {
                    month2=month1+"";
                }
                if(day1<10)
                {
                    day2="0"+day1;
                }
                else {
                    day2=day1+"";
                }
                tv_day1.setText(year1+"年"+month2+"月"+day2+"日");
                date=calendar;
            }
            // The end is parsed and shown but does not move the wheels, which follow date, the
            // start.
            if(!TextUtils.isEmpty(end))
            {
                int year=Integer.parseInt(end.split("-")[0]);
                int month=Integer.parseInt(end.split("-")[1]);
                int day=Integer.parseInt(end.split("-")[2]);
                Calendar calendar1=Calendar.getInstance();
                calendar1.set(year,month-1,day);
                mEndDate=calendar1;
                String month1;
                String day1;
                if(month<10)
                {
                    month1="0"+month;
                }
                else {
                    month1=month+"";
                }
                if(day<10)
                {
                    day1="0"+day;
                }
                else {
                    day1=day+"";
                }
                tv_day2.setText(year+"年"+month1+"月"+day1+"日");
            }
            initWheelTime(timePickerView,type1);
        }
        // 预选的开始日期即为已选，不滚动直接确定时也能带回
        mStartDate=date;
    }
    /**
     * isMonth selects which wheels are shown and how text is formatted. isStart says whether the
     * wheels edit the start or the end. isShow is false after iv_delete and becomes true again
     * when a field is tapped.
     */
    private boolean isMonth=true;
    private boolean isStart=true;
    private boolean isShow=true;
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.ll_switch:
                // When setIsCanUseDay(false) has been called, tapping the switch does nothing.
                if(isCanUseDay)
                {
                    if(isMonth)
                    {
                        isMonth=false;
                        tv_switch.setText("按日选择");
                        initWheelTime(timePickerView,type1);
                        ll_day.setVisibility(VISIBLE);
                        tv_zhi.setVisibility(VISIBLE);
                        tv_day1.setHint("开始时间");
                        if(date!=null)
                        {
                            int year=date.get(Calendar.YEAR);
                            String month1,day1;
                            int month=date.get(Calendar.MONTH)+1;
                            int day=date.get(Calendar.DAY_OF_MONTH);
                            if(month<10)
                            {
                                month1="0"+month;
                            }
                            else {
                                month1=month+"";
                            }
                            if(day<10)
                            {
                                day1="0"+day;
                            }
                            else {
                                day1=day+"";
                            }
                            tv_day1.setText(year+"年"+month1+"月"+day1+"日");
                            // After a delete, date is null, so this is skipped and mStartDate
                            // stays null until a field is tapped.
                            if(isShow)
                                mStartDate=date;
                        }else {
                            tv_day1.setText("");
                        }
                    }
                    else {
                        isMonth=true;
                        tv_switch.setText("按月选择");
                        tv_day1.setHint("选择月份");
                        initWheelTime(timePickerView,type);
                        ll_day.setVisibility(GONE);
                        tv_zhi.setVisibility(GONE);
                        if(date!=null)
                        {
                            int year=date.get(Calendar.YEAR);
                            String month1;
                            int month=date.get(Calendar.MONTH)+1;
                            if(month<10)
                            {
                                month1="0"+month;
                            }
                            else {
                                month1=month+"";
                            }
                            tv_day1.setText(year+"年"+month1+"月");
                            if(isShow)
                                mStartDate=date;
                        }else {
                            tv_day1.setText("");
                        }

                    }
                    // Switching always returns editing to the start field, with view1 highlighted
                    // green and view2 grey.
                    isStart=true;
                    view1.setBackgroundColor(0xff4baf4f);
                    view2.setBackgroundColor(0xff666666);
                    if(!isShow)
                    {
                        tv_day1.setText("");
                        tv_day2.setText("");
                    }
                }
                break;
            case R.id.ll_month:
                // isMonth is checked before the start is formatted so the text keeps the matching
                // day or month format.
                if(!isMonth)
                {
                    isStart=true;
                    // With no start yet, the current time becomes both date and mStartDate, so
                    // Sure returns a start even if the wheels are never scrolled.
                    if(mStartDate==null)
                    {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(System.currentTimeMillis());
                        date=calendar;
                        mStartDate=calendar;
                    }else {
                        date=mStartDate;
                    }
                    int year=date.get(Calendar.YEAR);
                    String month1,day1;
                    int month=date.get(Calendar.MONTH)+1;
                    int day=date.get(Calendar.DAY_OF_MONTH);
                    if(month<10)
                    {
                        month1="0"+month;
                    }
                    else {
                        month1=month+"";
                    }
                    if(day<10)
                    {
                        day1="0"+day;
                    }
                    else {
                        day1=day+"";
                    }
                    tv_day1.setText(year+"年"+month1+"月"+day1+"日");
                    view1.setBackgroundColor(0xff4baf4f);
                    view2.setBackgroundColor(0xff666666);
                }else {
                    if(mStartDate==null)
                    {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(System.currentTimeMillis());
                        date=calendar;
                        mStartDate=calendar;
                    }else {
                        date=mStartDate;
                    }
                    int year=date.get(Calendar.YEAR);
                    String month1;
                    int month=date.get(Calendar.MONTH)+1;
                    if(month<10)
                    {
                        month1="0"+month;
                    }
                    else {
                        month1=month+"";}
                    tv_day1.setText(year+"年"+month1+"月");
                    view1.setBackgroundColor(0xff4baf4f);
                }
                // Moves the existing wheels to the chosen start; no rebuild is needed because the
                // mode has not changed.
                setTime();
                // A tap after iv_delete shows the wheels again.
                if(!isShow) {
                    isShow = true;
                    timePickerView.setVisibility(VISIBLE);
                }
                break;
            // This field is visible only in day mode. It points the wheels and the callback at the
            // end, defaulting to now when there is no end yet.
            case R.id.ll_day:
                isStart=false;
                if(mEndDate==null)
                {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    date=calendar;
                    mEndDate=calendar;
                }else {
                    date=mEndDate;
                }
                int year=date.get(Calendar.YEAR);
                String month1,day1;
                int month=date.get(Calendar.MONTH)+1;
                int day=date.get(Calendar.DAY_OF_MONTH);
                if(month<10)
                {
                    month1="0"+month;
                }
                else {
                    month1=month+"";
                }
                if(day<10)
                {
                    day1="0"+day;
                }
                else {
                    day1=day+"";
                }
                tv_day2.setText(year+"年"+month1+"月"+day1+"日");
                view2.setBackgroundColor(0xff4baf4f);
                view1.setBackgroundColor(0xff666666);
                setTime();
                if(!isShow) {
                    isShow = true;
                    timePickerView.setVisibility(VISIBLE);
                }
                break;
            case R.id.iv_delete:
                // Clears the whole selection and hides the wheels. Until a field is tapped again,
                // onSure receives null for both calendars.
                isShow=false;
                timePickerView.setVisibility(GONE);
                if(isMonth)
                {
                    tv_day1.setHint("选择月份");
                }else {
                    tv_day1.setHint("开始时间");
                }
                tv_day1.setText("");
                tv_day2.setText("");
                view1.setBackgroundColor(0xff666666);
                view2.setBackgroundColor(0xff666666);
                mStartDate=null;
                mEndDate=null;
                date=null;
                break;
            case R.id.rl_cancel:
                if(listener!=null)
                {
                   listener.onCancel();
                }
                break;
            // Passes the stored calendars as they are. With no listener set, the tap is ignored.
            case R.id.rl_sure:
                if(listener!=null)
                {
                    listener.onSure(mStartDate,mEndDate,isMonth);
                }
                break;
        }
    }


    private OnAliDateChangeListener listener;

    public void setOnAliDateChangeListener(OnAliDateChangeListener listener)
    {
        this.listener=listener;
    }
    /**
     * onSure gets the start, the end (which may be null) and whether month mode was active.
     */
    public interface OnAliDateChangeListener{
        void onCancel();
        void onSure(Calendar startDate,Calendar endDate,boolean isMonth);
    }
    private boolean isCanUseDay=true;
    /**
     * Hides or shows the switch row. Hiding it also makes its click do nothing, but it does not
     * change the current mode.
     */
    public void setIsCanUseDay(boolean isCanuse)
    {
        isCanUseDay=isCanuse;
        if(!isCanuse)
        {
            ll_switch.setVisibility(GONE);
        }else {
            ll_switch.setVisibility(VISIBLE);
        }
    }
}
