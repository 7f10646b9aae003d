package com.velnora.lewaimai.fastdistribution.bean;

/**
 * The newest app version the server holds.
 */
public class VersionResponse extends BaseBean {
    public Version data;
    public class Version {
        public String version;
        public String url;
        public String content;
    }
}
