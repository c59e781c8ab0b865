package app.panel2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kuaishou.llcrm.R;

import config.PanelConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import model.SharePanelResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import share.ShareOperation;
import share.SharePanelData;

/** A bundle row shows its title and operations; clicking an operation runs it and closes the panel. */
@RunWith(RobolectricTestRunner.class)
public class BundleAdapterTest {

    static class DefaultTransform implements UiTransform {
        public int getLayoutId(int itemType) { return -1; }
        public int getDropTarget(ShareOperation op, int viewType, int position) { return -1; }
        public void onOperationDropped(ShareOperation op, View itemView, int viewType, int position, int panelIndex, PanelConfig.PanelElement panelElement) { }
        public boolean canDrop(ShareOperation op, View v, int itemType, int position, int panelIndex, PanelConfig.PanelElement panelElement) { return false; }
        public int getBundleTarget(SharePanelData bundle, int panelIndex) { return -1; }
        public List<RecyclerView.ItemDecoration> getChildItems(int panelIndex) { return new ArrayList<>(); }
        public void onBundleDropped(SharePanelData bundleData, View itemView, int viewType, int panelIndex, PanelConfig.PanelArea area) { }
        public boolean canDropBundle(SharePanelData bundleData, View itemView, int viewType, int panelIndex, PanelConfig.PanelArea area) { return false; }
        public int getItemLayoutId(int itemType) { return -1; }
    }

    @Test
    public void clickedOperationRunsAndClosesThePanel() {
        SharePanelResponse.OperationItem item = new SharePanelResponse.OperationItem();
        item.mDisplayName = "WeChat";
        item.mIconUrl = "https://cdn.example/wechat.png";
        int[] executed = {0};
        boolean[] dismissed = {false};
        ShareOperation operation = new ShareOperation() {
            public SharePanelResponse.OperationItem getElement() { return item; }
            public Map<String, String> getExtraInfo() { return Collections.emptyMap(); }
            public void execute() { executed[0]++; }
        };
        PanelConfig.PanelTheme theme = new PanelConfig.PanelTheme();
        theme.mArea = new PanelConfig.PanelArea();
        theme.mArea.mFontColour = "#FF0000";
        BundleAdapter adapter = new BundleAdapter(Collections.singletonList(new SharePanelData(Collections.singletonList(operation), "Share to", null, null)),
                theme, () -> dismissed[0] = true, null, null, new DefaultTransform());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        PanelHolderProvider row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        TextView title = row.itemView.findViewById(R.id.textTitle);
        assertEquals("Share to", title.getText().toString());
        assertEquals(0xFFFF0000, title.getCurrentTextColor());

        RecyclerView list = row.itemView.findViewById(R.id.recyclerView);
        OperationAdapter operations = (OperationAdapter) list.getAdapter();
        OperationViewHolder cell = operations.onCreateViewHolder(list, operations.getItemViewType(0));
        operations.onBindViewHolder(cell, 0);
        assertEquals("WeChat", cell.title.getText().toString());

        cell.itemView.performClick();
        assertEquals(1, executed[0]);
        assertTrue(dismissed[0]);
    }
}
