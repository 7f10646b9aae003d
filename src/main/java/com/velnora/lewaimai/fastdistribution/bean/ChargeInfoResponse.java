package com.velnora.lewaimai.fastdistribution.bean;

/**
 * Recharge settings: setting is a JSON list of preset amounts; is_open_* "1" shows a way to pay.
 */
public class ChargeInfoResponse extends BaseBean {
    public ChargeInfo data;
    public class ChargeInfo {
        public String weixinzhifu_type;
        public String zhifubaozhifu_type;
        public String setting;
        public String is_open_weixin;
        public String is_open_zhifubao;
    }
}
