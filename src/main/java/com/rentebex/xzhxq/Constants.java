/*
 * Shared mutable statics: the WeChat API handle and OAuth host.
 */
package com.rentebex.xzhxq;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class Constants {
    public static IWXAPI wx_api;
    public static String wx_api_host = "https://api.weixin.qq.com";
}
