package com.kuaishou.ax2c.layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.kuaishou.llcrm.R;
import com.velbeno.gifshow.album.widget.AlbumSelectRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class X2C_Ksa_Album_Select_ContainerTest {

    @Test
    public void theTrayIsBuiltWithItsIdsAndTheItemButtonStartsHidden() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat);
        View tray = new X2C_Ksa_Album_Select_Container().createView(context);

        assertEquals(R.id.picked_layout, tray.getId());
        assertTrue(tray.findViewById(R.id.picked_recycler_view) instanceof AlbumSelectRecyclerView);
        View itemButton = tray.findViewById(R.id.selected_container_item_button);
        assertEquals(View.GONE, itemButton.getVisibility());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) itemButton.getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
    }
}
