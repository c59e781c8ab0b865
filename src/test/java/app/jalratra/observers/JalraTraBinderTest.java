package app.jalratra.observers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.smile.gifshow.annotation.provider.v2.AccessorGroup;
import com.smile.gifshow.annotation.provider.v2.Accessors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class JalraTraBinderTest {

    @Test
    public void publishesHolderStateByKeyAndClassAndWritesThrough() {
        JalraTraHolder holder = new JalraTraHolder();
        holder.detailContext = new DetailContext();

        AccessorGroup group = Accessors.getInstance().getGroup(holder);

        assertSame(holder, group.getByType(JalraTraHolder.class));
        assertSame(holder.detailContext, group.getByType(DetailContext.class));
        assertNull(group.getByType(PanelContext.class));
        group.setByName("SLIDE_PLAY_CLOSE_STATE", true);
        assertTrue(holder.closeState);
        group.setByName("SLIDE_PLAY_ORIGIN_INDEX_IN_FEED", 4);
        assertEquals(Integer.valueOf(4), holder.originIndexInFeed);

        // What is sent to the similar-panel observer reaches the observable's subscribers.
        TestObserver<Object> shown = ((Observable<Object>) group.getByName("DETAIL_SIMILAR_PHOTO_PANEL_SHOW_OBSERVABLE")).test();
        ((Observer<Object>) group.getByName("DETAIL_SIMILAR_PHOTO_PANEL_SHOW_OBSERVER")).onNext(true);
        shown.assertValue(true);
    }
}
