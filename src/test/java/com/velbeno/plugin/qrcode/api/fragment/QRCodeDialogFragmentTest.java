package com.velbeno.plugin.qrcode.api.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.kuaishou.llcrm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QRCodeDialogFragmentTest {
    @Test
    public void dialogHostsItsContentFragmentUntilClosed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QRBaseFragment content = new QRBaseFragment();
        QRCodeDialogFragment dialog = new QRCodeDialogFragment();
        dialog.contentFragment = content;

        dialog.show(activity.getSupportFragmentManager(), "qr");
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(content, dialog.getChildFragmentManager().findFragmentById(R.id.content_container));
        assertEquals(Integer.valueOf(4), content.lifecycleSubject.getValue());

        dialog.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("qr"));
    }
}
