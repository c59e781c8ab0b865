package com.kwai.component.homepage_interface.homeitemfragment.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.kuaishou.android.model.feed.VideoFeed;
import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.android.model.mix.DalteNia;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.postwork.PostStatus;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragmentTest;
import com.velbeno.gifshow.util.rx.RxBus;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import homeevent.HomeListEvent;
import list.paging.BasePresenter;
import listadapter.RecyclerAdapter;

/** Leaving the home list reports the items shown so far, once each, skipping photos still uploading. */
@RunWith(RobolectricTestRunner.class)
public class HomeItemRecoRealShowPresenterTest {

    private static QPhoto photo(String id, PostStatus status) {
        VideoFeed feed = new VideoFeed();
        CommonMeta meta = new CommonMeta();
        meta.mId = id;
        feed.models.put(CommonMeta.class, meta);
        DalteNia dalteNia = new DalteNia();
        dalteNia.mPostWorkStatus = status;
        feed.models.put(DalteNia.class, dalteNia);
        QPhoto photo = new QPhoto();
        photo.mPhotoId = id;
        photo.mEntity = feed;
        return photo;
    }

    @Test
    public void leavingTheListReportsShownItems() throws Exception {
        RecyclerFragmentTest.NamesFragment fragment = new RecyclerFragmentTest.NamesFragment();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        for (int i = 0; i < 100 && (((BasePresenter) fragment.getPageList()).isLoading() || fragment.getPageList().getCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView list = fragment.getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);

        QPhoto shown = photo("s1", null);
        QPhoto uploading = photo("s2", PostStatus.UPLOADING);
        QPhoto done = photo("s3", PostStatus.UPLOAD_COMPLETE);
        RecyclerAdapter<QPhoto> adapter = new RecyclerAdapter<QPhoto>() {
            @NonNull
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) { }
        };
        adapter.setItems(Arrays.asList(shown, uploading, done));
        Map<String, Object> injected = new HashMap<>();
        injected.put("FRAGMENT", fragment);
        injected.put("ADAPTER", adapter);
        HomeItemRecoRealShowPresenter presenter = new HomeItemRecoRealShowPresenter();
        presenter.create(list);
        presenter.bind(injected);

        RxBus.INSTANCE.post(new HomeListEvent(fragment.getPageId()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown.isRecShowed());
        assertFalse(uploading.isRecShowed());
        assertTrue(done.isRecShowed());
        presenter.unbind();
    }
}
