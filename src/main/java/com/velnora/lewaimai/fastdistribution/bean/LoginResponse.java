package com.velnora.lewaimai.fastdistribution.bean;

/**
 * Login result; nothing of data is read yet.
 */
public class LoginResponse extends BaseBean {
}
