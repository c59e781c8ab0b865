package app.log3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import report.Reporter;

@RunWith(RobolectricTestRunner.class)
public class LogCleanerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final String today = new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".log";

    private String[] run(boolean sent, List<String> uploaded) throws Exception {
        for (String name : new String[]{"20200101.log", "20200102.log", today}) {
            Files.write(new File(folder.getRoot(), name).toPath(), ("text of " + name).getBytes(StandardCharsets.UTF_8));
        }
        Reporter reporter = new Reporter() {
            @Override
            public boolean logCollect(String log) {
                uploaded.add(log);
                return sent;
            }
        };
        new LogCleanTask(new LogCleaner(folder.getRoot().getPath(), reporter)).run();
        String[] left = folder.getRoot().list();
        Arrays.sort(left);
        return left;
    }

    @Test
    public void newestPastLogIsUploadedAndPastLogsDeletedTodayKept() throws Exception {
        List<String> uploaded = new ArrayList<>();
        assertArrayEquals(new String[]{today}, run(true, uploaded));
        assertEquals("text of 20200102.log", new JSONObject(uploaded.get(0)).getString("error"));
    }

    @Test
    public void failedUploadKeepsTheUploadedFile() throws Exception {
        assertArrayEquals(new String[]{"20200102.log", today}, run(false, new ArrayList<>()));
    }
}
