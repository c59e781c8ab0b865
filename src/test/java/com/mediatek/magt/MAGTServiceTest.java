package com.mediatek.magt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.MessageDigest;

/** The game performance client: license check, calls without the vendor service, raw config parsing. */
@RunWith(RobolectricTestRunner.class)
public class MAGTServiceTest {

    private static byte[] license(String body) throws Exception {
        byte[] head = ("AL@{" + body).getBytes("UTF-8");
        byte[] digest = MessageDigest.getInstance("MD5").digest(head);
        byte[] out = new byte[head.length + 16];
        System.arraycopy(head, 0, out, 0, head.length);
        System.arraycopy(digest, 0, out, head.length, 16);
        return out;
    }

    @Test
    public void licenseChecksumDecidesTheAnswer() throws Exception {
        byte[] good = license("app-key-0001");
        assertEquals(0, MAGTService.verifyLicense(good));
        good[6] ^= 1;
        assertEquals(1, MAGTService.verifyLicense(good));
        assertEquals(-1, MAGTService.verifyLicense("short".getBytes("UTF-8")));
    }

    @Test
    public void withoutTheVendorServiceCallsAnswerUnavailable() {
        MAGTService service = new MAGTService();
        assertEquals(-6, service.CallIntMethod(116, new int[] {10}, new long[0]));
        assertEquals(-2, service.CallIntMethod(116, new int[0], new long[0]));
        assertEquals(-2, service.CallIntMethod(999, new int[] {1}, new long[0]));
        assertFalse(MAGTServiceAPI.isServiceConnected());
        assertEquals(-2, MAGTServiceAPIEx.initGameConfigRaw(new int[] {1}, 1));
        assertEquals(MAGTVersion.SDKVersion.ToCode(), MAGTServiceAPIEx.querySDKVersionCode());
    }
}
