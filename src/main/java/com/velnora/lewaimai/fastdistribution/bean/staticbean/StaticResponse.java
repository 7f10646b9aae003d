/*
 * data carries a fee total and a count for today and for the month, all as strings.
 */
package com.velnora.lewaimai.fastdistribution.bean.staticbean;

import com.velnora.lewaimai.fastdistribution.bean.BaseBean;

public class StaticResponse extends BaseBean {
   public StaticDetail data;
    public class StaticDetail{
        public String today_total_fee;
        public String today_num;
        public String month_total_fee;
        public String month_num;
    }

}
