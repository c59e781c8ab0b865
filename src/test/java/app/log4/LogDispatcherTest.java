package app.log4;

import static org.junit.Assert.assertTrue;

import com.kwai.component.logging.controller.KsLogConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import logging.LogRegistry;

@RunWith(RobolectricTestRunner.class)
public class LogDispatcherTest {

    @Test
    public void errorRecordRunsThroughChainIntoTheDebugLog() throws Exception {
        String desc = "broken-" + System.nanoTime();
        HashMap<String, String> params = new HashMap<>();
        params.put("k", "v");
        LogFacade.error(new KsLogConfig.Builder().build(), new String[] {"t1"}, desc,
                new IllegalStateException("boom"), params, null);

        String text = "";
        // A record is written in pieces once it outgrows the writer's buffer: waits for all that is checked.
        for (int i = 0; i < 100 && (!text.contains(desc) || !text.substring(text.indexOf(desc)).contains("error_desc")
                || !text.substring(text.indexOf(desc)).contains("boom")); i++) {
            Thread.sleep(50);
            StringBuilder all = new StringBuilder();
            for (File file : LogRegistry.get("obiwan").getFiles()) {
                all.append(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            }
            text = all.toString();
        }
        assertTrue(text, text.contains("[KSTLOG][desc: " + desc + "]"));
        String line = text.substring(text.indexOf("[KSTLOG][desc: " + desc + "]"));
        assertTrue(line.contains("error_desc"));
        assertTrue(line.contains("boom"));
    }
}
