package app.init;

import static org.junit.Assert.assertEquals;

import com.kwai.framework.init.BaseInitModule;
import com.kwai.framework.init.InitModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The test's provider is registered in src/test/resources/META-INF/services. */
@RunWith(RobolectricTestRunner.class)
public class InitModuleProviderTest {
    static final List<String> started = new ArrayList<>();

    public static class Provider extends InitModuleProvider {
        @Override
        public Collection<InitModule> collectModules() {
            return Arrays.asList(new Later(), new First());
        }
    }

    static class First extends BaseInitModule {
        @Override
        public void onInit() {
            started.add("first");
        }
    }

    static class Later extends BaseInitModule {
        @Override
        public List<Class<? extends InitModule>> getDependencies() {
            return Arrays.asList(First.class);
        }

        @Override
        public void onInit() {
            started.add("later");
        }
    }

    @Test
    public void appStartRunsTheModulesOfRegisteredProvidersInDependencyOrder() {
        // The application under test has been created by now.
        assertEquals(Arrays.asList("first", "later"), started.subList(started.size() - 2, started.size()));
    }
}
