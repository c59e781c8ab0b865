package app.decoration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appenv.AppEnv;
import feed.LocationAdapter;
import model.Media;
import model.TimingRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationDecorationTest {
    private LocationDecoration decoration;

    @Before
    public void setUp() {
        AppEnv.APP = RuntimeEnvironment.getApplication();
        decoration = new LocationDecoration(5, true, 0, null);
    }

    private static TimingRecord record(int month, String... places) {
        TimingRecord record = new TimingRecord();
        record.month = month;
        record.locations = places.length == 0 ? null : new ArrayList<>(Arrays.asList(places));
        return record;
    }

    /** Lays out rows 100px high in a 300px list scrolled to firstPosition and draws the decoration. */
    private List<String> drawOver(List<Media> items, int firstPosition) {
        LocationAdapter adapter = new LocationAdapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return holder;
            }
        };
        adapter.setList(items);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        LinearLayoutManager layoutManager = new LinearLayoutManager(list.getContext());
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        layoutManager.scrollToPositionWithOffset(firstPosition, 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 300);
        List<String> texts = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        };
        decoration.onDrawOver(canvas, list, new RecyclerView.State());
        return texts;
    }

    @Test
    public void drawsHeaderOfEachVisibleSection() {
        List<Media> items = Arrays.asList(record(2, "北京", "上海"), new Media() {}, record(3, "杭州"), new Media() {});
        assertEquals(Arrays.asList("三月", "你去过北京、上海", "四月", "你去过杭州"), drawOver(items, 0));
    }

    @Test
    public void stickyHeaderShowsSectionOfFirstVisibleRow() {
        List<Media> items = Arrays.asList(record(0, "成都"), new Media() {}, new Media() {}, new Media() {}, new Media() {});
        assertEquals(Arrays.asList("一月", "你去过成都"), drawOver(items, 2));
    }

    @Test
    public void rowsBeforeAnyHeaderGetNoLabel() {
        List<Media> items = Arrays.asList(new Media() {}, new Media() {}, new Media() {}, new Media() {}, record(5, "西安"));
        assertTrue(drawOver(items, 0).isEmpty());
    }

    @Test
    public void monthOutOfRangeGivesEmptyLabel() {
        assertEquals("十二月", decoration.getMonthLabel(record(11)));
        assertEquals("", decoration.getMonthLabel(record(12)));
        assertEquals("", decoration.getMonthLabel(record(-1)));
    }

    @Test
    public void locationTextShowsThreePlacesAndTotal() {
        assertEquals("", decoration.buildLocationText(record(0)));
        assertEquals("你去过a、b、c等5个地方", decoration.buildLocationText(record(0, "a", "b", "c", "d", "e")));
        assertEquals("你去过a、b、c", decoration.buildLocationText(record(0, "a", "b", "c")));
    }
}
