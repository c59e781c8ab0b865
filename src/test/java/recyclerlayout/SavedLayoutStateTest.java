package recyclerlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Rect;
import android.os.Parcel;

import anchor.AnchorState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedLayoutStateTest {

    @Test
    public void layoutStateSurvivesAParcelWithANullAnchorPosition() {
        SavedLayoutState state = new SavedLayoutState();
        state.anchorInfo = new AnchorState();
        state.anchorInfo.rect = new Rect(1, 2, 3, 4);
        state.anchorInfo.setPosition(null);
        state.itemStates.put(2, 7);
        state.flags = 5;

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SavedLayoutState read = SavedLayoutState.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertNull(read.anchorInfo.getPosition());
        assertEquals(new Rect(1, 2, 3, 4), read.anchorInfo.getRect());
        assertEquals(7, read.itemStates.get(2));
        assertEquals(0, read.itemStates.get(1));
        assertEquals(5, read.flags);
    }
}
