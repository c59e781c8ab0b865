package app.patch.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.Collections;

import org.junit.Test;

import patchtask.PatchTask;

public class PatchResponseTest {

    private static final String REPLY = "{\"result\":\"1\",\"downloadConfig\":{},"
            + "\"recoEdgePackageDetail\":{\"identity\":\"i\",\"taskPackage\":["
            + "{\"taskId\":\"a\",\"fullPackage\":{\"version\":\"2\",\"url\":\"http://h/a\",\"md5\":\"m\"},"
            + "\"incrementalPackage\":{\"version\":\"2\",\"url\":\"http://h/a.diff\",\"md5\":\"d\"}},"
            + "{\"taskId\":\"b\",\"fullPackage\":{\"version\":\"1\",\"url\":\"http://h/b\",\"md5\":\"m\"}},"
            + "{\"taskId\":\" \",\"fullPackage\":{\"version\":\"1\",\"url\":\"http://h/c\",\"md5\":\"m\"}},"
            + "{\"taskId\":\"d\",\"fullPackage\":{\"version\":\"1\",\"url\":\"http://h/d\",\"md5\":\"\"}}]}}";

    @Test
    public void prepareUpdatesKeepsUsableTasksAndMarksIncrementalOnes() {
        PatchResponse response = new Gson().fromJson(REPLY, PatchResponse.class);
        PatchTask.PatchPackage base = new PatchTask.PatchPackage();
        base.taskId = "a";
        base.version = "1";

        response.prepareUpdates(Collections.singletonList(base));

        assertEquals(2, response.packageDetail.updateList.size());
        PatchTask a = response.packageDetail.updateList.get(0);
        PatchTask b = response.packageDetail.updateList.get(1);
        assertEquals("1", a.baseVersion);
        assertTrue(a.isIncremental);
        assertNull(b.baseVersion);
        assertFalse(b.isIncremental);
        assertSame(response.condition, b.condition);
    }

    @Test
    public void packNeedsVersionUrlAndMd5() {
        PatchResponse response = new PatchResponse();
        PatchTask.PatchPackage pack = new PatchTask.PatchPackage();
        pack.version = " ";
        pack.url = "http://h/p";
        pack.md5 = "m";
        assertTrue(response.isPackValid(pack));
        pack.md5 = "  ";
        assertFalse(response.isPackValid(pack));
        pack.md5 = "m";
        pack.version = "";
        assertFalse(response.isPackValid(pack));
    }
}
