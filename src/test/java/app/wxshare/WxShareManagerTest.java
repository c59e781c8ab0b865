package app.wxshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class WxShareManagerTest {
    private static BaseResp resp(String transaction, int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.transaction = transaction;
        resp.errCode = errCode;
        return resp;
    }

    @Test
    public void aReplyReachesItsCallbackOnceByTransaction() {
        List<WxResponse> got = new ArrayList<>();
        WxShareManager.register("t1", 7, "share-1", (code, id, r) -> {
            assertEquals(7, code);
            assertEquals("share-1", id);
            got.add(r);
        });
        WxShareManager.onResponse(resp("other", BaseResp.ErrCode.ERR_OK));
        assertTrue(got.isEmpty());
        WxShareManager.onResponse(resp("t1", BaseResp.ErrCode.ERR_USER_CANCEL));
        WxShareManager.onResponse(resp("t1", BaseResp.ErrCode.ERR_OK));
        assertEquals(1, got.size());
        assertTrue(got.get(0).cancelled);
        assertFalse(got.get(0).success);
    }

    @Test
    public void aCancelledTransactionDropsTheReply() {
        List<WxResponse> got = new ArrayList<>();
        WxShareManager.register("t2", 1, "auth", (code, id, r) -> got.add(r));
        WxShareManager.cancel("t2");
        WxShareManager.onResponse(resp("t2", BaseResp.ErrCode.ERR_OK));
        assertTrue(got.isEmpty());
    }
}
