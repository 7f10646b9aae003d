/*
 * One saved address with contact name, sex, phone, lat/lng, region fields and a collect flag, all
 * strings. CommonAddressResponse and RecognizeAddressResponse both carry this type.
 */
package com.velnora.lewaimai.fastdistribution.bean.send;

public class CommonAddressBean {
    public String id;
    public String name;
    public String sex;
    public String phone;
    public String address;
    public String lat;
    public String lng;
    public String province;
    public String city;
    public String district;
    public String init_date;
    public String is_collect;
    public String address_name;
}
