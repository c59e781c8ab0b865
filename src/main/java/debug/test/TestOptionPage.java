/*
 * Supplies test_option_page as the layout for a PluginLoaderContext page; each Holder creates its
 * own TestOptionPage.
 */
package debug.test;

import com.kuaishou.llcrm.R;
import optionpage.PluginLoaderContext;

public class TestOptionPage extends PluginLoaderContext {

    @Override
    public int getLayoutResId() {
        return R.layout.test_option_page;
    }

    public static class Holder {

        public TestOptionPage instance = new TestOptionPage();
    }
}
