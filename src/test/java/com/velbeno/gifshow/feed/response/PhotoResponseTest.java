package com.velbeno.gifshow.feed.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

public class PhotoResponseTest {

    @Test
    public void thePageCursorFromTheServerDecidesWhetherAnotherPageIsAsked() {
        PhotoResponse page = new Gson().fromJson("{\"pcursor\":\"20\",\"photos\":[]}", PhotoResponse.class);
        assertEquals("20", page.getCursor());
        assertTrue(page.getItems().isEmpty());
        assertTrue(page.hasMore());

        assertFalse(new Gson().fromJson("{\"pcursor\":\"\",\"photos\":[]}", PhotoResponse.class).hasMore());
        assertFalse(new Gson().fromJson("{\"photos\":[]}", PhotoResponse.class).hasMore());
    }
}
