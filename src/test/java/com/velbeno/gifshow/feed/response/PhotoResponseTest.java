package com.velbeno.gifshow.feed.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

/** A feed page has more pages while the server gives a cursor. */
public class PhotoResponseTest {

    @Test
    public void cursorDecidesWhetherAnotherPageIsAsked() {
        Gson gson = new Gson();
        PhotoResponse page = gson.fromJson("{\"pcursor\":\"20\",\"photos\":[]}", PhotoResponse.class);
        assertEquals("20", page.getCursor());
        assertTrue(page.hasMore());
        assertEquals(0, page.getItems().size());

        PhotoResponse last = gson.fromJson("{\"pcursor\":\"\",\"photos\":[]}", PhotoResponse.class);
        assertFalse(last.hasMore());
    }
}
