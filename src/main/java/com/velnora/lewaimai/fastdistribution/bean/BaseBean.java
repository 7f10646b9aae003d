package com.velnora.lewaimai.fastdistribution.bean;

import java.io.Serializable;

/**
 * The envelope every response shares: errcode 0 means success, errmsg says why not.
 */
public class BaseBean implements Serializable {
    public int errcode;
    public String errmsg;
}
