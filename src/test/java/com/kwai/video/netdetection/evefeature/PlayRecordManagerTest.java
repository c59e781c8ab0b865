package com.kwai.video.netdetection.evefeature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayRecordManagerTest {
    private static final String RECORD = "{\"rt_stat\":{\"block_cnt\":2,\"block_dur\":300},"
            + "\"meta\":{\"dur\":15000,\"bitrate\":900},\"ac_cache\":{},\"exp_dcc\":{},\"config\":{},"
            + "\"sys_prof\":{\"cpu\":40}}";

    @After
    public void clear() {
        PlayRecordManager.playInfoQueue.clear();
    }

    @Test
    public void aPlayRecordIsParsedKeptNewestFirstAndFoundByPhotoId() {
        PlayRecordInfo first = PlayRecordInfo.josn2PlayRecordInfo(RECORD, true, "tag", 1000, 0, "p1");
        PlayRecordInfo second = PlayRecordInfo.josn2PlayRecordInfo(RECORD, false, "tag", 1000, 0, "p1");
        PlayRecordManager.addPlayInfo(first);
        PlayRecordManager.addPlayInfo(second);

        assertEquals(2, first.rt_stat_block_cnt);
        assertEquals(900, first.bitrate);
        // Missing keys take their defaults: -1 for sizes, 60 s of minimum buffer.
        assertEquals(-1, first.total_cdn_bytes);
        assertEquals(60000, first.min_buffer_ms);
        assertEquals(1, first.isSlideMode);
        assertSame(second, PlayRecordManager.getPlayRecordInfoByPhotoId("p1"));
        assertNull(PlayRecordManager.getPlayRecordInfoByPhotoId("p2"));
        assertNull(PlayRecordManager.getPlayRecordInfoByPhotoId(null));
    }

    @Test
    public void theQueueDropsItsOldestRecordsPastItsCapacity() {
        PlayRecordManager.FixedLinkedList<String> list = new PlayRecordManager.FixedLinkedList<>(2);
        for (String s : new String[]{"a", "b", "c", "d"}) {
            list.addFirst(s);
        }
        // The size is checked before each insert, so the list holds capacity + 1 items.
        assertEquals(3, list.size());
        List<String> newest = list.lastN(2);
        assertEquals("d", newest.get(0));
        assertEquals("c", newest.get(1));
        assertEquals(3, list.lastN(0).size());
    }
}
