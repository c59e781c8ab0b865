package rn.image;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.facebook.react.bridge.Promise;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceUriResolverTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final File root = new File(context.getFilesDir(), "react_native");

    @After
    public void cleanUp() {
        deleteTree(root);
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    private File put(String path) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    @Test
    public void bareNamesResolveToTheBundleFileOfTheScreenDensity() throws Exception {
        File mdpi = put("bundle/drawable-mdpi/logo.png");
        put("bundle/drawable-xxhdpi/logo.png");
        put("bundle/drawable-mdpi/other.png");

        assertEquals("file://" + mdpi.getAbsolutePath(), ResourceUriResolver.resolveSource(context, "logo.png"));
        // A source with a scheme is left as it is, and so is a name no file carries.
        assertEquals("https://cdn/logo.png", ResourceUriResolver.resolveSource(context, "https://cdn/logo.png"));
        assertEquals("missing.png", ResourceUriResolver.resolveSource(context, "missing.png"));
    }

    @Test
    public void withoutTheDensityFolderTheGreatestPathWins() throws Exception {
        put("a/drawable-hdpi/icon.webp");
        File xxx = put("a/drawable-xxxhdpi/icon.webp");
        assertEquals("file://" + xxx.getAbsolutePath(), ResourceUriResolver.resolveSource(context, "icon.webp"));
    }

    /** A promise that records each settle call as "method:first argument". */
    private static Promise recorder(List<String> calls) {
        return (Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(), new Class<?>[] {Promise.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + ":" + args[0]);
                    return null;
                });
    }

    @Test
    public void prefetchSettlesOnceEveryRequestIsDoneAndFailsOnAnyRejection() {
        List<String> calls = new ArrayList<>();
        PrefetchPromise all = new PrefetchPromise(2, recorder(calls));
        all.resolve(null);
        assertEquals(0, calls.size());
        all.resolve(null);
        assertEquals("resolve:true", calls.get(0));

        calls.clear();
        PrefetchPromise failing = new PrefetchPromise(2, recorder(calls));
        failing.resolve(null);
        failing.reject("E_PREFETCH", new RuntimeException("404"));
        assertEquals(1, calls.size());
        assertEquals("reject:image prefetch failed, please check the image uri", calls.get(0));
    }
}
