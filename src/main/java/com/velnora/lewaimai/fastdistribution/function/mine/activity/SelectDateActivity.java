/*
 * Lets the user pick a month or a day range on an AliDateView and returns the choice to the
 * calling activity as result extras. Callers set the static fields before starting it, and
 * initView passes them to the view. onSure turns the picked Calendars into zero-padded "year-MM"
 * or "year-MM-dd" strings plus isMonth and isBenYue flags, sets RESULT_OK and finishes. onCancel
 * finishes without a result, so the caller receives RESULT_CANCELED.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;
import com.velnora.lewaimai.fastdistribution.widget.AliDateView.AliDateView;

import java.util.Calendar;

public class SelectDateActivity extends BaseActivity {

    /**
     * Static, so the value outlives each launch and keeps whatever the last caller set. It starts
     * in month mode.
     */
    public static boolean isUseMonth =true;

    /**
     * These are the initial selection given to setDate. Being static, they keep their last values
     * between launches.
     */
    public static String startDate;
    public static String endDate;

    public static boolean isCanUseDay;//是否可以点击日

    @BindView(R.id.alidate)
    AliDateView alidate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }




    @Override
    public void initData() {


    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_select_date);
        ButterKnife.bind(this);

        // The static settings are read here, so a caller must assign them before starting this
        // activity.
        alidate.setIsCanUseDay(isCanUseDay);
        alidate.setDate(startDate,endDate,isUseMonth);



        alidate.setOnAliDateChangeListener(new AliDateView.OnAliDateChangeListener() {

            @Override
            public void onCancel() {
                finish();

            }

            @Override
            public void onSure(Calendar startCalendar, Calendar endCalendar, boolean isMonth) {
                int year;
                int month;
                int day;
                boolean isBenYue=false;

                System.out.println("测试点击："+isMonth);
                // isMonth comes from the view and says whether a whole month was chosen.
                if(isMonth){
                    if(startCalendar!=null){

                        year = startCalendar.get(Calendar.YEAR);
                        // Calendar.MONTH counts from 0, so 1 is added to get 1 to 12.
                        month = startCalendar.get(Calendar.MONTH)+1;
                        day = startCalendar.get(Calendar.DAY_OF_MONTH);

                        //判断是否是本月
                        Calendar calendar=Calendar.getInstance();
                        calendar.setTimeInMillis(System.currentTimeMillis());
                        int year2=calendar.get(Calendar.YEAR);
                        int month2=calendar.get(Calendar.MONTH)+1;

                        // isBenYue ("this month") is true only when both year and month equal the
                        // current ones.
                        if(year==year2&&month2==month){
                            isBenYue=true;
                        }

                        String start1;
                        // Zero padding example: month 3 gives "03" and month 11 gives "11", so the
                        // extra reads year followed by "-03".
                        if (month < 10) {
                            start1 = "0" + month;
                        } else {
                            start1 = "" + month;
                        }

                        Intent intent = new Intent();
                        intent.putExtra("startDate", year + "-" + start1);
                        // In month mode the start and end extras are the same month string.
                        intent.putExtra("endDate", year + "-" + start1);
                        intent.putExtra("isMonth",isMonth);
                        intent.putExtra("isBenYue",isBenYue);
                        SelectDateActivity.this.setResult(Activity.RESULT_OK, intent);

                        System.out.println("测试："+year+"年"+month+"月"+day+"日");

                    }else{

                        // When no month was picked, the result falls back to the current month
                        // with isBenYue true.
                        Calendar calendar=Calendar.getInstance();
                        calendar.setTimeInMillis(System.currentTimeMillis());
                        int year2=calendar.get(Calendar.YEAR);
                        int month2=calendar.get(Calendar.MONTH)+1;
                        isBenYue=true;

                        String start1;
                        if (month2 < 10) {
                            start1 = "0" + month2;
                        } else {
                            start1 = "" + month2;
                        }

                        //本月
                        Intent intent = new Intent();
                        intent.putExtra("startDate", year2 + "-" + start1);
                        intent.putExtra("endDate", year2 + "-" + start1);
                        intent.putExtra("isMonth",isMonth);
                        intent.putExtra("isBenYue",isBenYue);
                        SelectDateActivity.this.setResult(Activity.RESULT_OK, intent);


                    }

                }else{

                    // When nothing was picked in day mode, the result is also the current month,
                    // and isMonth is forced to true so the caller reads it as a month choice.
                    if(startCalendar==null&&endCalendar==null){
                        System.out.println("测试2222222");

                        Calendar calendar=Calendar.getInstance();
                        calendar.setTimeInMillis(System.currentTimeMillis());
                        int year2=calendar.get(Calendar.YEAR);
                        int month2=calendar.get(Calendar.MONTH)+1;
                        isBenYue=true;

                        String start1;
                        if (month2 < 10) {
                            start1 = "0" + month2;
                        } else {
                            start1 = "" + month2;
                        }

                        //本月
                        Intent intent = new Intent();
                        intent.putExtra("startDate", year2 + "-" + start1);
                        intent.putExtra("endDate", year2 + "-" + start1);
                        intent.putExtra("isMonth",true);
                        intent.putExtra("isBenYue",isBenYue);
                        SelectDateActivity.this.setResult(Activity.RESULT_OK, intent);


                    }else{
                        System.out.println("测试wwwww");
                        Calendar startDate;
                        Calendar endDate;
                        // When only one side is set, no ordering or range check is done; the
                        // missing side is filled in below.
                        if(startCalendar==null||endCalendar==null){
                            startDate=startCalendar;
                            endDate=endCalendar;
                        }else{
                            // Swapping guarantees that startDate is not after endDate.
                            if(startCalendar.after(endCalendar)){
                                startDate=endCalendar;
                                endDate=startCalendar;
                            }else{
                                startDate=startCalendar;
                                endDate=endCalendar;
                            }

                            // Whole days come from integer division of the millisecond difference.
                            // Example: an end 104 days after the start gives 104, which is over
                            // 90, so the toast shows and the early return skips setResult and
                            // finish, leaving the screen open. Exactly 90 days passes.
                            long days=(endDate.getTime().getTime()-startDate.getTime().getTime())/(1000*60*60*24);
                            if(days>90){
                                UIUtils.showToast("起始时间请控制在3个月内！");
                                return;
                            }

                        }
                        // A single pick becomes a one-day range: a missing start takes the end,
                        // and a missing end takes the start.
                        if(startCalendar==null){
                            startDate=endCalendar;
                        }
                        if(endCalendar==null){
                            endDate=startDate;
                        }

                        year = startDate.get(Calendar.YEAR);
                        month = startDate.get(Calendar.MONTH)+1;
                        day = startDate.get(Calendar.DAY_OF_MONTH);

                        String start1;
                        String start2;
                        // Month 3 and day 7 give "03" and "07", so the start extra reads year
                        // followed by "-03-07".
                        if (month < 10) {
                            start1 = "0" + month;
                        } else {
                            start1 = "" + month;
                        }
                        if (day < 10) {
                            start2 = "0" + day;
                        } else {
                            start2 = "" + day;
                        }

                        //结束日期
                        int day2;
                        int year3;
                        int month3;
                        year3 = endDate.get(Calendar.YEAR);
                        month3 = endDate.get(Calendar.MONTH)+1;
                        day2 = endDate.get(Calendar.DAY_OF_MONTH);

                        String start4;
                        String start5;
                        if (month3 < 10) {
                            start4 = "0" + month3;
                        } else {
                            start4 = "" + month3;
                        }

                        if (day2 < 10) {
                            start5 = "0" + day2;
                        } else {
                            start5 = "" + day2;
                        }

                        Intent intent = new Intent();
                        intent.putExtra("startDate", year + "-" + start1+"-"+start2);
                        intent.putExtra("endDate",year3+"-"+start4+"-"+start5);
                        intent.putExtra("isMonth",isMonth);
                        // isBenYue is never set in the day-range branch, so it is always false
                        // here.
                        intent.putExtra("isBenYue",isBenYue);
                        SelectDateActivity.this.setResult(Activity.RESULT_OK, intent);

                    }

                }

                // Every path reaches this line except the over-90-day early return.
                finish();
            }
        });
    }


}
