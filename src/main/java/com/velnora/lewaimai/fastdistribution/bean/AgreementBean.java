package com.velnora.lewaimai.fastdistribution.bean;

/**
 * User agreement or privacy policy: its title and its text (HTML).
 */
public class AgreementBean extends BaseBean {
    public Agreement data;
    public class Agreement {
        public String title;
        public String content;
    }
}
