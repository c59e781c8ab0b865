package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.kwai.component.kcube.model.model.TabModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import calrario.tree.Tab;
import calrario.tree.TabNodeTree;
import tabconfig.TabItem;

@RunWith(RobolectricTestRunner.class)
public class TabValidatorTest {

    private static TabItem tab(String type, String id, List<TabItem> subTabs) {
        TabItem item = new TabItem();
        item.mType = type;
        item.mId = id;
        item.mSubTabList = subTabs;
        return item;
    }

    @Test
    public void aTabIdRepeatedInsideTheTreeFailsValidation() {
        TabRegistry.tabs.put("test_feed", new TabRegistry.AtomicTab("test_feed") {
        });
        TabRegistry.tabs.put("test_pager", new TabRegistry.ContainerTab("test_pager") {
            @Override
            public Tab createView(TabNodeTree host) {
                return null;
            }
        });
        try {
            TabModel model = new TabModel();
            List<TabItem> subTabs = new ArrayList<>();
            subTabs.add(tab("test_feed", "home", null));
            subTabs.add(tab("test_feed", "root", null));
            model.mTabConfig = tab("test_pager", "root", subTabs);
            List<CalraRioDataErrorInfo> errors = new ArrayList<>();

            assertFalse(TabValidator.validateModel(model, errors));
            assertEquals(List.of(new CalraRioDataErrorInfo("duplicated id = root", "test_feed", "root")), errors);
        } finally {
            TabRegistry.tabs.remove("test_feed");
            TabRegistry.tabs.remove("test_pager");
        }
    }
}
