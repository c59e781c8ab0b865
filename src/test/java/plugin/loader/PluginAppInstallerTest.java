package plugin.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import com.kwai.plugin.dva.hook.component.PluginApplication;
import com.kwai.plugin.dva.hook.component.contentprovider.ProxyContentProvider;
import com.kwai.plugin.dva.repository.model.ContentProviderInfo;
import com.kwai.plugin.dva.repository.model.PluginInfo;

import entry.PluginEntry;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PluginAppInstallerTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    public static class DemoProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    public static class DemoApplication extends PluginApplication {
        public boolean providerSeenOnCreate;

        @Override
        public void onCreate() {
            super.onCreate();
            providerSeenOnCreate = ProxyContentProvider.getInstance().getContentProvider("demo.plugin.files") != null;
        }
    }

    private static ContentProviderInfo provider(String authorities) {
        ContentProviderInfo info = new ContentProviderInfo();
        info.name = DemoProvider.class.getName();
        info.authorities = authorities;
        return info;
    }

    @Test
    public void startsThePluginApplicationAfterRegisteringItsMainProcessProviders() {
        Application host = RuntimeEnvironment.getApplication();
        String proxyAuthority = host.getPackageName() + ".proxy.provider";
        PluginInfo info = new PluginInfo();
        info.application = DemoApplication.class.getName();
        info.contentProviders.add(provider("demo.plugin.files"));
        info.contentProviders.add(provider(proxyAuthority));
        PluginEntry plugin = new PluginEntry("demo", info, getClass().getClassLoader());
        plugin.packageInfo = new PackageInfo();
        ProviderInfo declared = new ProviderInfo();
        declared.name = DemoProvider.class.getName();
        declared.authority = "demo.plugin.files";
        declared.applicationInfo = host.getApplicationInfo();
        plugin.packageInfo.providers = new ProviderInfo[] {declared};
        plugin.application = host;

        PluginAppInstaller installer = new PluginAppInstaller(host);
        PluginApplication application = installer.createApplication(host, plugin);
        assertTrue(application instanceof DemoApplication);
        installer.initApplication(plugin, application);

        assertSame(host, application.hostApplication);
        assertTrue(((DemoApplication) application).providerSeenOnCreate);
        assertTrue(ProxyContentProvider.getInstance().getContentProvider("demo.plugin.files") instanceof DemoProvider);
        assertNull(ProxyContentProvider.getInstance().getContentProvider(proxyAuthority));
    }

    @Test
    public void unknownApplicationClassFallsBackToPlainPluginApplication() {
        Application host = RuntimeEnvironment.getApplication();
        PluginInfo info = new PluginInfo();
        info.application = "demo.Missing";
        PluginEntry plugin = new PluginEntry("demo", info, getClass().getClassLoader());
        PluginApplication application = new PluginAppInstaller(host).createApplication(host, plugin);
        assertEquals(PluginApplication.class, application.getClass());
    }

    @Test
    public void extractsOnlyTheLibrariesOfTheGivenAbi() throws Exception {
        File apk = temp.newFile("plugin.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            for (String name : new String[] {"lib/arm64-v8a/libdemo.so", "lib/x86/libother.so", "classes.dex"}) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(name.getBytes("UTF-8"));
                zip.closeEntry();
            }
        }
        File libDir = temp.newFolder("lib");
        try (ZipFile zipFile = new ZipFile(apk)) {
            NativeLibExtractor.extractNativeLibs(RuntimeEnvironment.getApplication(), zipFile, "arm64-v8a", libDir.getPath());
        }
        assertTrue(new File(libDir, "libdemo.so").isFile());
        assertFalse(new File(libDir, "libother.so").exists());
        assertFalse(new File(libDir, "classes.dex").exists());
    }
}
