package com.velnora.lewaimai.fastdistribution.bean;

import java.util.ArrayList;

/**
 * The developers that may be authorised; is_bind "1" when they are.
 */
public class ThirdPlatInfoResponse extends BaseBean {
    public ArrayList<ThirdPlatInfo> data;
    public class ThirdPlatInfo {
        public String id;
        public String name;
        public String is_bind;
        public String logo;//图标地址
    }
}
