package app.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.kuaishou.llcrm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageDialogPresenterTest {

    @Test
    public void messageIsShownInASingleButtonDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new MessageDialogPresenter().showMessage(activity, "upload failed");
        shadowOf(Looper.getMainLooper()).idle();

        View decor = activity.getWindow().getDecorView();
        TextView content = decor.findViewById(R.id.content);
        assertNotNull(content);
        assertEquals("upload failed", content.getText().toString());
        assertEquals(View.GONE, decor.findViewById(R.id.negative).getVisibility());
        assertEquals(View.VISIBLE, decor.findViewById(R.id.positive).getVisibility());
    }
}
