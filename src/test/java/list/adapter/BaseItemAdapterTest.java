package list.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import binder.ViewBinder;

@RunWith(RobolectricTestRunner.class)
public class BaseItemAdapterTest {

    static class TextBinder extends ViewBinder<String> {
        TextView text;
        boolean intercept;
        final List<Integer> bound = new ArrayList<>();

        @Override
        public View createView(LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
            return new TextView(parent.getContext());
        }

        @Override
        public void bindView(View view) {
            text = (TextView) view;
        }

        @Override
        public boolean interceptClickEvent(ViewModel viewModel) {
            return intercept;
        }

        @Override
        public void onBindData(RecyclerView.Adapter adapter, int position, List<Object> payloads, ViewModel viewModel) {
            bound.add(position);
        }
    }

    static class TextHolder extends BaseItemViewHolder<String, TextBinder> {
        TextHolder(View itemView, TextBinder binder) {
            super(itemView, binder);
        }

        @Override
        public void bindData(String data, List<? extends Object> payloads, ViewModel viewModel) {
            getViewBinder().text.setText(data);
        }
    }

    static class TextAdapter extends BaseItemAdapter<String, TextBinder, TextHolder> {
        boolean intercept;

        @Override
        public TextBinder createItemBinder(int viewType) {
            TextBinder binder = new TextBinder();
            binder.intercept = intercept;
            return binder;
        }

        @Override
        public TextHolder createViewHolder(View itemView, int viewType, TextBinder viewBinder) {
            return new TextHolder(itemView, viewBinder);
        }
    }

    private static RecyclerView show(TextAdapter adapter) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        return list;
    }

    @Test
    public void itemsAreBoundAndClicksReportTheirPosition() {
        TextAdapter adapter = new TextAdapter();
        adapter.items.addAll(Arrays.asList("a", "b", "c"));
        List<Integer> clicked = new ArrayList<>();
        adapter.clickListener = (a, view, position) -> clicked.add(position);
        adapter.longClickListener = (a, view, position) -> position == 2;

        RecyclerView list = show(adapter);

        assertEquals(3, list.getChildCount());
        assertEquals("b", ((TextView) list.getChildAt(1)).getText().toString());
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList(1), clicked);
        assertTrue(list.getChildAt(2).performLongClick());
        assertFalse(list.getChildAt(0).performLongClick());
    }

    @Test
    public void aBinderThatTakesClicksGetsNoListeners() {
        TextAdapter adapter = new TextAdapter();
        adapter.intercept = true;
        adapter.items.add("a");
        List<Integer> clicked = new ArrayList<>();
        adapter.clickListener = (a, view, position) -> clicked.add(position);

        RecyclerView list = show(adapter);
        list.getChildAt(0).performClick();

        assertTrue(clicked.isEmpty());
        assertFalse(list.getChildAt(0).hasOnClickListeners());
    }
}
