package com.kwai.component.photo.reduce;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhotoReduceToastTest {

    @Test
    public void dismissFadesOutAndHidesTheToast() {
        View view = new View(RuntimeEnvironment.getApplication());
        PhotoReduceToast toast = new PhotoReduceToast(view);
        toast.show();
        assertEquals(View.VISIBLE, view.getVisibility());
        toast.dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, view.getVisibility());
    }
}
