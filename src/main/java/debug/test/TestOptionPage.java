package debug.test;

import optionpage.PluginLoaderContext;

public class TestOptionPage extends PluginLoaderContext {

    @Override
    public int getLayoutResId() {
        // Fixed layout resource ID; it must match a layout in this build's generated resources.
        return 2131559480;
    }

    public static class Holder {

        public TestOptionPage instance = new TestOptionPage();
    }
}
