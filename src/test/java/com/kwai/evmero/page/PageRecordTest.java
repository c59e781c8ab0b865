package com.kwai.evmero.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.evmero.config.Page;

import org.junit.Test;

public class PageRecordTest {
    private static Page page(String params, String details, int actionType) {
        Page page = new Page();
        page.name = "HOME";
        page.params = params;
        page.details = details;
        page.actionType = actionType;
        page.pageParams.pageId = "p1";
        page.pageParams.refer = "feed";
        return page;
    }

    @Test
    public void recordsCreationCostStayAndReentry() {
        PageRecord record = new PageRecord(null, page("a=1", "d", 1), null, 1000L);
        assertEquals("p1", record.getCommonParams().pageId);
        assertEquals("feed", record.getCommonParams().refer);
        assertFalse(record.hasEnteredOnce());

        record.onEnter(1250);
        assertEquals(250, record.getCreatePageCost());
        assertTrue(record.hasEnteredOrResumed());
        record.onLeave(2000);
        assertTrue(record.isLeaved());
        assertEquals(750, record.getStayLength());

        record.onEnter(3000);
        assertEquals(250, record.getCreatePageCost());
        assertTrue(record.hasEnteredOrResumed());
        assertFalse(record.isLeaved());
    }

    @Test
    public void updateKeepsEarlierParamsWhenTheNewOnesAreMissing() {
        PageRecord record = new PageRecord(null, page("a=1", "d", 1), null, 1000L);
        record.update(page(null, null, 2));
        assertEquals("a=1", record.getParams());
        assertEquals("d", record.getDetails());
        assertEquals(2, record.getActionType());
        record.update(page("b=2", "e", 3));
        assertEquals("b=2", record.getParams());
        assertEquals("e", record.getDetails());
    }
}
