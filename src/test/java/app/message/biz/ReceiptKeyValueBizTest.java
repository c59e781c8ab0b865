package app.message.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.im.model.BizTarget;
import app.model.PageRecord2;

/** Receipt key-values are stored by sub-biz, target and type; deleting one leaves the others. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptKeyValueBizTest {

    @Test
    public void receiptKeyValuesByTarget() {
        String key1 = ReceiptKeyValueBiz.buildKey(new BizTarget("biz", "t1", 0));
        String key2 = ReceiptKeyValueBiz.buildKey(new BizTarget("biz", "t2", 0));
        assertEquals("biz_t1_0", key1);
        // the main business (empty sub-biz) adds no part to the key
        assertEquals("t1_0", ReceiptKeyValueBiz.buildKey(new BizTarget("", "t1", 0)));

        KeyValueTypeBiz.saveKeyValue(new PageRecord2(key1, "7", 3003));
        KeyValueTypeBiz.saveKeyValue(new PageRecord2(key1, "8", 3003));
        KeyValueTypeBiz.saveKeyValue(new PageRecord2(key2, "9", 3003));
        assertEquals("8", KeyValueTypeBiz.getKeyValue(3003, key1).getUrl());

        ReceiptKeyValueBiz.getInstance("biz").deleteKeyValue("t1", 0);
        assertNull(KeyValueTypeBiz.getKeyValue(3003, key1));
        assertNotNull(KeyValueTypeBiz.getKeyValue(3003, key2));
    }
}
