package com.kuaishou.webkit.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsProcessServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File write(String name, String text) throws Exception {
        File file = new File(folder.getRoot(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void installSwapsInTheNewConfigThenOldVersionsAreDeleted() throws Exception {
        File dir = folder.getRoot();
        for (String version : new String[]{"v0", "v1", "v2"}) {
            assertTrue(new File(dir, version).mkdirs());
        }
        write("libksconfig.so", "v1\n");
        write("libksconfig.so.new", "v2\n");
        List<String> results = new ArrayList<>();
        UtilsProcessService.registerResultCallback(RuntimeEnvironment.getApplication(),
                (success, error) -> results.add(success + ":" + error));
        UtilsProcessService service = Robolectric.buildService(UtilsProcessService.class).create().get();

        service.onHandleIntent(new Intent().putExtra("kw_utils_cmd_key", "cmd_optimize_and_install")
                .putExtra("install_dir", dir.getPath()));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[true:null]", results.toString());
        assertEquals("v2\n", read(new File(dir, "libksconfig.so")));
        assertEquals("v1\n", read(new File(dir, "libksconfig.so.bak")));
        assertFalse(new File(dir, "libksconfig.so.new").exists());

        service.onHandleIntent(new Intent().putExtra("kw_utils_cmd_key", "cmd_del_old_version")
                .putExtra("install_dir", dir.getPath()));
        assertFalse(new File(dir, "v0").exists());
        assertTrue(new File(dir, "v1").isDirectory());
        assertTrue(new File(dir, "v2").isDirectory());
    }
}
