package com.velbeno.gifshow.matrix.dialog.pymk;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.kuaishou.llcrm.R;
import com.velbeno.gifshow.matrix.MatrixBaseDialog;
import com.velbeno.gifshow.push.model.KwaiPushMsgData;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The dialog shows the push's title and text and one avatar a picture. */
@RunWith(RobolectricTestRunner.class)
public class PymkFragmentDialogTest {
    @Test
    public void fillsTextAndOneAvatarPerPicture() {
        KwaiPushMsgData data = new KwaiPushMsgData();
        data.title = "People you may know";
        data.body = "2 friends joined";
        data.picArray = Arrays.asList("https://cdn.example/a.jpg", "https://cdn.example/b.jpg");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PymkFragmentDialog dialog = new PymkFragmentDialog();
        dialog.setArguments(MatrixBaseDialog.arguments(data));
        dialog.show(activity.getSupportFragmentManager(), "pymk");
        ShadowLooper.idleMainLooper();

        View root = dialog.getView();
        assertEquals("People you may know", ((TextView) root.findViewById(R.id.pymk_title)).getText().toString());
        assertEquals("2 friends joined", ((TextView) root.findViewById(R.id.pymk_desc)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.pymk_avatar_left).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.pymk_avatar_middle).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.pymk_avatar_right).getVisibility());
    }
}
