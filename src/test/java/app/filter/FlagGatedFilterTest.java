package app.filter;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.filter.data.FilterItem;
import app.filter.data.RequestContext;

public class FlagGatedFilterTest {

    @Test
    public void anInvalidRequestStopsTheChainOnlyWhenTheFlagIsSet() {
        List<RequestContext> reached = new ArrayList<>();
        EventFilter last = (context, items) -> reached.add(context);
        RequestContext invalid = new RequestContext();
        List<FilterItem> items = new ArrayList<>();

        new FlagGatedFilter(last, true).apply(invalid, items);
        assertEquals(0, reached.size());
        new FlagGatedFilter(last, false).apply(invalid, items);
        assertEquals(1, reached.size());
    }
}
