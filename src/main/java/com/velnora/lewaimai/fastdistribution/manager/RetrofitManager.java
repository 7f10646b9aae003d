package com.velnora.lewaimai.fastdistribution.manager;

/**
 * The servers' addresses. HttpHelper.changeUrl reads every field: keep them public static
 * non-final Strings, with a public no-argument constructor.
 */
public class RetrofitManager {
    /**
     * "%s" stands for the host. The system property delivery.origin (for example
     * "http://%s:8080") points every host at another origin, such as a server on this machine.
     */
    public static String ORIGIN = System.getProperty("delivery.origin", "https://%s");
    public static String BASE_URL = String.format(ORIGIN, "api.delivery.example") + "/";
    public static String BASE_WAP_URL = String.format(ORIGIN, "wap.delivery.example") + "/";
    public static String BASE_IMG_URL = String.format(ORIGIN, "img.delivery.example") + "/";
}
