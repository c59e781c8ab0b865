package analytics.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.kwai.sdk.eve.proto.PageEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import converter.EventConverter;

@RunWith(RobolectricTestRunner.class)
public class EventMapperTest {
    @Test
    public void pageEventIsFlattenedWithSnakeCaseKeys() throws Exception {
        PageEvent event = PageEvent.newBuilder()
                .setSubAction(PageEvent.SubAction.PAGE_RESUME)
                .setPage("HOME")
                .setPageShowSeq(3)
                .build();
        PageEvent entered = event.toBuilder().setAction(PageEvent.Action.ENTER).build();
        PageEvent parsed = PageEvent.parseFrom(entered.toByteArray());

        EventConverter converter = (EventConverter) EventMapper.mapperRegistry.getValue();
        Map<String, ?> map = converter.convert(parsed);

        assertEquals("ENTER", map.get("action"));
        assertEquals("PAGE_RESUME", map.get("sub_action"));
        assertEquals("HOME", map.get("page"));
        assertEquals(3, map.get("page_show_seq"));
        assertNull(converter.convert("not an event"));
    }
}
