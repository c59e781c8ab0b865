package parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectionParcelerTest {

    private static final ArrayListParceler<String> STRINGS = new ArrayListParceler<String>() {
        @Override
        public Object readElement(Parcel parcel) {
            return parcel.readString();
        }

        @Override
        public void writeElement(Object value, Parcel parcel) {
            parcel.writeString((String) value);
        }
    };

    private static Parcel rewound(Parcel parcel) {
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void listsAndNullRoundTrip() {
        Parcel parcel = Parcel.obtain();
        STRINGS.write(new ArrayList<>(Arrays.asList("a", null, "c")), parcel);
        STRINGS.write(null, parcel);
        rewound(parcel);
        assertEquals(Arrays.asList("a", null, "c"), STRINGS.read(parcel));
        assertNull(STRINGS.read(parcel));
    }

    @Test
    public void mapsAndArraysRoundTrip() {
        HashMapParceler<String, Integer> ints = new HashMapParceler<String, Integer>() {
            @Override
            public Object readKey(Parcel parcel) {
                return parcel.readString();
            }

            @Override
            public void writeKey(Object value, Parcel parcel) {
                parcel.writeString((String) value);
            }

            @Override
            public Object readValue(Parcel parcel) {
                return parcel.readInt();
            }

            @Override
            public void writeValue(Object value, Parcel parcel) {
                parcel.writeInt((Integer) value);
            }
        };
        Map<String, Integer> map = new HashMap<>();
        map.put("x", 1);
        map.put("y", 2);
        Parcel parcel = Parcel.obtain();
        ints.write(map, parcel);
        new BooleanArrayParceler().write(new boolean[] {true, false}, parcel);
        rewound(parcel);
        assertEquals(map, ints.read(parcel));
        assertArrayEquals(new boolean[] {true, false}, new BooleanArrayParceler().read(parcel));
    }
}
