package com.kwai.component.homepage_interface.homeitemfragment.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.velbeno.gifshow.autoplay.widget.LayoutCallbackHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A finished layout reaches the callback first, then each listener once, however often it was added. */
@RunWith(RobolectricTestRunner.class)
public class HomeItemLayoutManagerTest {
    @Test
    public void layoutReachesCallbackThenListenersOnce() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        HomeItemLayoutManager manager = new HomeItemLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        List<String> calls = new ArrayList<>();
        LayoutCallbackHost.LayoutCompletedListener listener = state -> calls.add("listener");
        manager.addListener(listener);
        manager.addListener(listener);
        manager.setCallback(state -> calls.add("callback"));
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(50, 50));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        layOut(list);
        assertEquals("[callback, listener]", calls.toString());

        manager.removeListener(listener);
        calls.clear();
        list.requestLayout();
        layOut(list);
        assertEquals("[callback]", calls.toString());
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 400);
    }
}
