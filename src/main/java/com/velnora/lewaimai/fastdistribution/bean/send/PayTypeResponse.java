/*
 * data reports whether each payment channel is open, each channel's type and a balance. Every
 * value is a String, including the is_open flags.
 */
package com.velnora.lewaimai.fastdistribution.bean.send;

import com.velnora.lewaimai.fastdistribution.bean.BaseBean;

public class PayTypeResponse extends BaseBean {
  public PayTypeInfo data;
    public class PayTypeInfo{
        public String is_open_weixin;
        public String is_open_zhifubao;
        public String weixinzhifu_type;
        public String zhifubaozhifu_type;
        public String balance;
    }

}
