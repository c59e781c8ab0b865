package com.kwai.emotion.adapter.match.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.emotionsdk.bean.EmotionInfo;
import com.smile.gifshow.annotation.provider.v2.AccessorGroup;

import java.io.IOException;
import java.util.Collections;

import app.emotion.gifsearch.SearchConfig;
import app.emotion.gifsearch.SearchProvider;
import io.reactivex.Observable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import service.ServiceLocator;
import storage.KeyValueStore;

@RunWith(RobolectricTestRunner.class)
public class GifSearchPageListTest {

    @Test
    public void failedRecommendationServesTheStoredOne() throws Exception {
        GifSearchPresenter presenter = new GifSearchPresenter();
        presenter.config = new SearchConfig();
        presenter.accessors = new AccessorGroup(new SearchProvider().createAccessors(presenter));
        GifEmotionResponse stored = new GifEmotionResponse();
        EmotionInfo info = new EmotionInfo();
        info.mId = "stored";
        stored.emotions = Collections.singletonList(info);
        ((KeyValueStore) ServiceLocator.get(1596841652)).putObject(GifSearchPageList.RECO_KEY, stored);

        GifSearchPageList pageList = new GifSearchPageList(presenter);
        pageList.api = (keyword, cursor, recommend) -> Observable.error(new IOException("offline"));
        pageList.refresh();
        for (int i = 0; i < 200 && pageList.isLoading(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, pageList.getCount());
        assertEquals("stored", pageList.getItem(0).mId);
    }
}
