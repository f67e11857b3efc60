/*
 * Sends a WeChat login code to the OAuth token endpoint on a new thread and logs the raw reply or
 * error.
 */
package com.rentebex.xzhxq.network;

import com.rentebex.xzhxq.Constants;
import com.rentebex.xzhxq.utils.LogUtil;

import java.net.URL;
import java.util.Scanner;

public class NetWorkUtil {

    /** Trades a login code for a token off the main thread; logs the answer. */
    public static void getWxTokenCode(String code) {
        new Thread(() -> {
            // The host is read at call time, so tests can point it at a local server.
            try (Scanner in = new Scanner(new URL(Constants.wx_api_host + "/sns/oauth2/access_token?appid=YOUR_WX_APP_ID"
                    + "&secret=YOUR_WX_APP_SECRET&code=" + code + "&grant_type=authorization_code").openStream())) {
                LogUtil.d(in.useDelimiter("\\A").next());
            } catch (Exception e) {
                LogUtil.d("getWxTokenCode failed " + e);
            }
        }).start();
    }
}
