/*
 * Checks under Robolectric that a login response sends a token request carrying its code, and that
 * login and share responses both finish the activity.
 */
package com.rentebex.xzhxq.wxapi;

import static org.junit.Assert.assertTrue;

import com.rentebex.xzhxq.Constants;
import com.tencent.mm.opensdk.modelmsg.*;
import java.net.*;
import java.util.Scanner;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void loginSendsCodeForTokenAndEveryAnswerCloses() throws Exception {
        // Port 0 picks a free loopback port, and the host override makes the token request arrive
        // here.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Bounds accept() so a missing request fails the test after ten seconds instead of
            // hanging.
            server.setSoTimeout(10000);
            Constants.wx_api_host = "http://127.0.0.1:" + server.getLocalPort();
            WXEntryActivity login = Robolectric.setupActivity(WXEntryActivity.class);
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.code = "C42";
            login.onResp(resp);
            assertTrue(login.isFinishing());
            assertTrue(new Scanner(server.accept().getInputStream()).nextLine().contains("code=C42&"));
        }
        WXEntryActivity share = Robolectric.setupActivity(WXEntryActivity.class);
        share.onResp(new SendMessageToWX.Resp());
        assertTrue(share.isFinishing());
    }
}
