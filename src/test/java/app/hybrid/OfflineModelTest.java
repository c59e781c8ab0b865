package app.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.Set;

import org.junit.Test;

public class OfflineModelTest {

    @Test
    public void offlineResponseServesTheCachedDataAsAnOkResponse() {
        InputStream data = new ByteArrayInputStream(new byte[] {1, 2});
        OfflineResponse response = new OfflineResponse("text/html", "utf-8", data);
        assertEquals(200, response.getStatusCode());
        assertEquals("text/html", response.getMimeType());
        assertSame(data, response.getData());
        assertEquals("", response.extraTag);
    }

    @Test
    public void matchedResultNeedsItsUrlListsAndTheDefaultFormDropsTheRest() {
        Set<String> prepare = Collections.singleton("https://a/x.js");
        String[] inject = {"https://a/y.js"};
        MatchedResult result = new MatchedResult(prepare, inject, new byte[] {1}, "text/javascript", null, null, null, null, 4, null);
        assertNull(result.mimeType);
        assertEquals(new MatchedResult(prepare, inject, null, null, null, null, null, null), result);
        try {
            new MatchedResult(null, inject, null, null, null, null, null, null);
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
