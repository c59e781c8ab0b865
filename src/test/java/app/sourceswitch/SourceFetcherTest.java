package app.sourceswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.kwai.video.wayne.player.multisource.switcher.FetchReason;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SourceFetcherTest {

    @Test
    public void fetchesTheChosenIndexIgnoringTheReason() {
        List<Object> asked = new ArrayList<>();
        PlaySourceSwitcher switcher = (index, reason) -> {
            asked.add(index);
            asked.add(reason);
            return Single.just("source " + index);
        };
        FetchReason reason = new FetchReason();

        Object source = SourceFetcher.fetchSource(switcher, 2, reason).blockingGet();

        assertEquals("source 2", source);
        assertEquals(2, asked.get(0));
        assertNull(asked.get(1));
    }

    @Test(expected = IllegalStateException.class)
    public void aRejectedBuildIsAnError() {
        SwitcherUtils.rejectBuild(null, null);
    }
}
