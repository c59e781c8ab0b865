package app.log5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class InterceptorChainTest {

    @Test
    public void eachInterceptorSeesTheRecordTheLastOneHandsOn() {
        List<String> seen = new ArrayList<>();
        LogRecord replaced = new LogRecord(new LogRecord.Builder());
        replaced.tag = "second";
        LogInterceptor first = chain -> {
            seen.add(chain.getRequest().tag);
            return chain.proceed(replaced);
        };
        LogInterceptor last = chain -> {
            seen.add(chain.getRequest().tag);
            return chain.getRequest();
        };
        LogRecord record = new LogRecord(new LogRecord.Builder());
        record.tag = "first";

        LogRecord out = new InterceptorChain(Arrays.asList(first, last), 0, record).proceed(record);

        assertSame(replaced, out);
        assertEquals(Arrays.asList("first", "second"), seen);
    }

    @Test
    public void theEndOfTheListOrANullEntryGivesNull() {
        LogRecord record = new LogRecord(new LogRecord.Builder());
        assertNull(new InterceptorChain(new ArrayList<>(), 0, record).proceed(record));
        assertNull(new InterceptorChain(Arrays.asList((LogInterceptor) null), 0, record).proceed(record));
    }
}
