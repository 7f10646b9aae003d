package com.velnora.lewaimai.fastdistribution.bean;

/**
 * One saved account of the account list.
 */
public class AccountPassBean {
    public String username;
    public String password;
}
