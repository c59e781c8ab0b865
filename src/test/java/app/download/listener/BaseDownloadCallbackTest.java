package app.download.listener;

import static org.junit.Assert.assertEquals;

import com.kwai.framework.model.feed.BaseFeed;
import com.kuaishou.llcrm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import downloadevent.EventData;
import toast.impl.ToastInterceptor;
import toast.impl.ToastPopup;

@RunWith(RobolectricTestRunner.class)
public class BaseDownloadCallbackTest {

    @Test
    public void sameFileShowsToastForTheListenersPhoto() {
        BaseDownloadCallback callback = new BaseDownloadCallback() {
            @Override public void onTaskCreated(downloadtask.DownloadTask task) { }
            @Override public void onStart() { }
            @Override public void onProgress(float progress) { }
            @Override public void onComplete() { }
        };
        List<CharSequence> shown = new ArrayList<>();
        ToastInterceptor recorder = chain -> {
            shown.add(chain.request().text);
            return chain.proceed(chain.request());
        };
        ToastPopup.interceptors.add(recorder);
        try {
            callback.setListener(new EventData(new BaseFeed()));
            callback.showSameFileToast();
        } finally {
            ToastPopup.interceptors.remove(recorder);
        }
        assertEquals(List.of(RuntimeEnvironment.getApplication().getString(R.string.download_same_file)),
                shown);
    }
}
