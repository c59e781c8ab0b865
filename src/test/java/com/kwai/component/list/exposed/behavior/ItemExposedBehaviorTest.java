package com.kwai.component.list.exposed.behavior;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemExposedBehaviorTest {

    @Test
    public void eachListenerSeesOnlyTheEventsItsPredicatePasses() {
        ItemExposedBehavior behavior = new ItemExposedBehavior();
        List<String> seen = new ArrayList<>();
        behavior.eventSubject.filter(CollectEventPredicate.INSTANCE).subscribe(e -> seen.add("collect:" + e));
        behavior.eventSubject.filter(ReportEventPredicate.INSTANCE).subscribe(e -> seen.add("report:" + e));
        behavior.eventSubject.filter(FirstShownEventPredicate.INSTANCE).subscribe(e -> seen.add("first:" + e));

        behavior.eventSubject.onNext(ItemExposedBehavior.Event.COLLECT_RESET_INDEX_RECORD);
        behavior.eventSubject.onNext(ItemExposedBehavior.Event.SCROLLED_REPORT);
        behavior.eventSubject.onNext(ItemExposedBehavior.Event.FIRST_SHOWN);

        assertEquals("[collect:COLLECT_RESET_INDEX_RECORD, first:FIRST_SHOWN]", seen.toString());
    }
}
