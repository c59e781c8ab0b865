package app.did;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.kuaishou.dfp.ResponseDidCallback;

import java.util.ArrayList;
import java.util.List;

import appenv.AppEnv;
import common.DidRequestTrace;
import dfp.retry.LocalDidStore;
import dfp.retry.RepairStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import privacy.PrivacyConfig;

@RunWith(RobolectricTestRunner.class)
public class DidManagerTest {

    @Test
    public void anAgreedUserWithoutADidGetsARepairedOne() {
        Context context = AppEnv.getAppContext();
        DidManager.instance = null;
        List<String> dids = new ArrayList<>();
        ResponseDidCallback callback = new ResponseDidCallback() {
            @Override
            public void onGetDid(String did, int tag, String decision) {
                dids.add(did + "/" + tag);
            }

            @Override
            public void onError(int code, String message) {
                dids.add("error " + code);
            }

            @Override
            public void report(String did, String code) {
            }
        };

        DidManager.getInstance(context).init(false, false, callback, new DidRequestTrace());

        assertEquals(1, dids.size());
        String did = dids.get(0).substring(0, dids.get(0).indexOf('/'));
        assertTrue(did.startsWith("DID"));
        assertEquals(did + "/2", dids.get(0));
        assertTrue(new RepairStore(context).isRepaired());
        assertEquals(did, LocalDidStore.getInstance(context).getPrivacyDid().first);
        assertTrue(PrivacyConfig.isAllowed());
        DidManager.instance = null;
    }
}
