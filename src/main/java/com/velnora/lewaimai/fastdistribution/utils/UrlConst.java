/*
 * Endpoint paths for the server API, kept as string constants next to the trailing comment that
 * describes each call. All but one are relative paths of the form "module/action" with no leading
 * slash, so they only form a request when joined to a base address. USER_XIEYI is the exception:
 * it is a complete URL built when the class loads, which makes the first use of any UrlConst field
 * also initialise RetrofitManager.
 */
package com.velnora.lewaimai.fastdistribution.utils;

import com.velnora.lewaimai.fastdistribution.manager.RetrofitManager;

public class UrlConst {


    public static final String LOGIN = "login/login";//登录接口

    /**
     * The address endpoints all share the "address/" prefix; the order endpoints below use
     * "order/" and are split by order status.
     */
    public static final String GET_ADDRESS = "address/addressList";//获取地址列表
    public static final String SEARCH_ADDRESS = "address/searchAddress";//搜索地址
    public static final String EDIT_ADDRESS_COLLECT = "address/collectAddress";//收藏地址
    public static final String DELETE_ADDRESS = "address/deleteAddress";//删除地址
    public static final String EDIT_ADDRESS = "address/updateAddress";//编辑地址
    public static final String ADD_ADDRESS = "address/addAddress";//添加地址

    public static final String ALL_ORDER = "order/getalllist";//接单未配送
    public static final String WAITE_ORDER = "order/getopenlist";//待接单接口
    /**
     * The casing of path segments varies (getalllist, getArrivedlist, getPickinglist). The strings
     * are used exactly as written, so changing the case changes the path.
     */
    public static final String ArrivedList = "order/getArrivedlist";//到店列表
    public static final String CONFIRM_ORDER = "order/getconfirmedlist";//待配货接口
    public static final String PICK_ORDER = "order/getPickinglist";//已配货接口
    public static final String DELIVERING_ORDER = "order/getDeliverylist";//配送中接口
    /**
     * Go by the path, not the name: this constant holds order/getpickedlist.
     */
    public static final String DELIVEY_ORDER = "order/getpickedlist";//已完成接口
    public static final String QUERY_ORDER = "order/queryorder";//订单查询接口
    public static final String CANCEL_ORDER = "order/cancelOrder";//订单撤销操作
    public static final String IGNORE_ORDER = "order/ignoreOrder";//忽略订单
    public static final String Order_Staic = "order/orderstatistics";//我的接单统计
    public static final String Order_Static_Day = "order/orderstatisticsinfo";//按日统计
    public static final String Order_Static_Month = "order/orderstatisticsbydate";//按月统计
    public static final String ADD_ORDER = "order/addorder";//下订单
    public static final String SEND_ORDER = "order/setOrder";//订单操作
    public static final String PAY = "order/pay";//订单支付
    public static final String Pingtai = "pingtai/getThirdInfo";//第三方查询接口
    public static final String PingtaiUrl = "pingtai/getThirdurl";//第三方链接获取
    public static final String EDIT_FADAN = "order/setordertype";//设置订单类型
    public static final String add_small_fee = "order/addtip";//添加小费
    public static final String get_ride_dis = "tool/getbicydistance";//骑行距离


    public static final String GET_SHOP_INFO = "shop/getShopinfo";//获取商家信息
    public static final String CHECK_UPDATE = "version/getandroidversion";//升级
    public static final String CHECK_OEM_UPDATE = "version/getoemversion";//白牌升级
    public static final String CHARGE_MONEY = "account/recharge";//充值
    public static final String EDIT_PHOTO = "account/setimage";//设置封面&LOGO
    public static final String GET_BALANCE_DETAIL = "account/balanceHistory";//余额明细
    public static final String ORDER_DETAIL = "order/getorderInfo";//订单详情
    public static final String GET_INFO = "account/center";//获取信息
    public static final String OTHER_ORDER = "order/getorderlist";//其它状态订单
    public static final String CHECK_GRAY = "login/isgray";//检测是否显示保险
    /**
     * Unlike the other constants, RetrofitManager.ORIGIN is used here as a format pattern, with
     * the host filled into its placeholder before the path is appended. Because the value is
     * computed at runtime, it is not a compile-time constant. If ORIGIN holds an unusable format
     * specifier, loading UrlConst fails with an ExceptionInInitializerError.
     */
    public static final String USER_XIEYI = String.format(RetrofitManager.ORIGIN, "api.platform.example") + "/customer/common/merchant/settings/customerapp/setinfo";//用户协议

    public static final String GET_PAY_TYPE = "order/orderPaytype";//去支付
    public static final String QUERY_CHARGR = "account/queryRechargeorder";//查询充值订单状态
    public static final String GET_CHARGE_INFO = "account/getrechargeinfo";//查询充值订单信息


    public static final String BIND_DEV = "developer/binddeveloper";//授权
    public static final String UNBIND_DEV = "developer/unbinddeveloper";//取消授权
    public static final String GET_ALL_DEV = "developer/getalldevelopers";//获取已绑定开发者数据
    public static final String COURIER_INFO = "order/getcourierlocation";//获取骑手信息
    /**
     * This is the only path with three segments ("common/helper/...").
     */
    public static final String recognize_address = "common/helper/resolveaddress";//地址识别
    public static final String SEARCH_ORDER = "order/searchorderlist";//筛选订单列表
    public static final String account_delete = "account/deleteaccount";//注销账号
}
