package app.daltenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import video.proto.DalteNiaProto;

/** EXIF info stored as JSON becomes the upload proto, absent strings as "", and a missing file has none. */
@RunWith(RobolectricTestRunner.class)
public class ExifInfoTest {

    @Test
    public void jsonExifBecomesUploadProto() {
        DalteNiaProto.DalteNia2 proto =
                ExifInfo.parseFromJsonString("{\"make\":\"Canon\",\"orientation\":6,\"aperture\":\"2.8\"}").toDalteNia();

        assertEquals("Canon", proto.make);
        assertEquals(6, proto.orientation);
        assertEquals("2.8", proto.aperture);
        assertEquals("", proto.model);
        assertNull(ExifInfo.parseFromJsonString(""));
        assertNull(ExifInfo.parseFromFile(new File("/no/such/photo.jpg")));
    }
}
