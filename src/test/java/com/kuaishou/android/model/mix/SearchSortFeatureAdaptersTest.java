package com.kuaishou.android.model.mix;

import app.gson2.GsonRegistry;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The generated JSON adapter and Parcel wrapper of a feed sort feature carry name and values through. */
@RunWith(RobolectricTestRunner.class)
public class SearchSortFeatureAdaptersTest {

    @Test
    public void jsonAndParcelKeepNameAndValues() throws IOException {
        SearchSortFeature feature = GsonRegistry.gson.getAdapter(SearchSortFeature.class)
                .fromJson("{\"name\":\"ctr\",\"value\":[0.5,null,2]}");
        assertEquals("ctr", feature.mName);
        assertEquals(Arrays.asList(0.5f, null, 2f), feature.mValue);

        Parcel parcel = Parcel.obtain();
        new SearchSortFeature$$Parcelable(feature).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SearchSortFeature copy = SearchSortFeature$$Parcelable.CREATOR.createFromParcel(parcel).getParcel();
        parcel.recycle();
        assertEquals("ctr", copy.mName);
        assertEquals(feature.mValue, copy.mValue);
    }
}
