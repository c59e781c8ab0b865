package io.tail;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class FileTailerTest {

    @Test
    public void reportsCompleteLinesAndRereadsThePartialOne() throws Exception {
        File file = File.createTempFile("tail", ".log");
        Files.write(file.toPath(), "one\r\ntwo\nthr".getBytes());
        List<String> lines = new ArrayList<>();
        FileTailer tailer = new FileTailer();
        tailer.running = true;
        tailer.buffer = new byte[4];
        tailer.listener = new TailListener() {
            @Override
            public void onAttached(FileTailer t) {}

            @Override
            public void onFileMissing() {}

            @Override
            public void onTruncated() {}

            @Override
            public void onLine(String line) {
                lines.add(line);
            }

            @Override
            public void onError(Exception e) {}
        };
        try (RandomAccessFile reader = new RandomAccessFile(file, "r")) {
            assertEquals(9, tailer.readLines(reader));
            assertEquals(List.of("one", "two"), lines);
            Files.write(file.toPath(), "one\r\ntwo\nthree\n".getBytes());
            assertEquals(15, tailer.readLines(reader));
            assertEquals("three", lines.get(2));
        }
    }
}
