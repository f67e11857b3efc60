/*
 * Receives callbacks from the WeChat Open SDK. On creation it makes sure the shared API object in
 * Constants exists and is registered, then hands it the launching intent, which leads the SDK to
 * call onReq or onResp here. For a successful login response, the returned code goes to
 * NetWorkUtil.getWxTokenCode, and every response ends by leaving this screen.
 */
package com.rentebex.xzhxq.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.rentebex.xzhxq.Constants;
import com.rentebex.xzhxq.network.NetWorkUtil;
import com.rentebex.xzhxq.utils.LogUtil;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API is created only once; later launches reuse the instance kept in the static
        // Constants field.
        if (Constants.wx_api == null) {
            Constants.wx_api = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WX_APP_ID", true);
            Constants.wx_api.registerApp("YOUR_WX_APP_ID");
        }
        // This needs the API set up above, and it reports the result back to this activity as
        // handler.
        Constants.wx_api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        LogUtil.d("WXEntryActivity onReq");
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.d("WXEntryActivity onResp " + resp.getType());
        // 1: response to a SendAuth (login) request
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // The cast is valid only because the type check above matched the send-auth command.
            SendAuth.Resp r = (SendAuth.Resp) resp;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {//用户同意
                Log.e("onResp", "用户微信授权登录成功");
                // The code from the response is passed on as is, and only on this success branch.
                NetWorkUtil.getWxTokenCode(r.code);
                finish();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {//用户拒绝授权
                Log.e("onResp", "用户拒绝微信授权登录");
                finish();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {//用户取消
                Log.e("onResp", "用户取消微信授权登录 " + r.state);
                finish();
            } else {
                Log.e("onResp", "微信授权登录失败");
                finish();
            }
        } else {
            Log.e("onResp", "微信授权登录失败");
        }
        // This runs for every response type, including those that reached finish() above, so
        // non-login responses also close the screen through back navigation.
        onBackPressed();
    }
}
