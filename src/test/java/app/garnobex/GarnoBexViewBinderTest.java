package app.garnobex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.image.KwaiBindableImageView;
import com.velbeno.gifshow.image.KwaiImageView;

import loginmodel.PrePhoneInfo;
import ur2.LoginSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Login entrance: a prefilled carrier number picks the phone layout, and its buttons open the login pages. */
@RunWith(RobolectricTestRunner.class)
public class GarnoBexViewBinderTest {

    public static class PageActivity extends GifshowActivity {
    }

    @After
    public void tearDown() {
        LoginSession.remove(PrePhoneInfo.class);
    }

    private static <T extends View> T add(FrameLayout root, T view, int id) {
        view.setId(id);
        root.addView(view);
        return view;
    }

    @Test
    public void prefilledNumberShowsPhoneLayoutAndStartsOneTapLogin() {
        GifshowActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        root.setLayoutParams(new FrameLayout.LayoutParams(100, 100));
        KwaiBindableImageView avatar = add(root, new KwaiBindableImageView(activity), R.id.follow_history_avatar);
        TextView phone = add(root, new TextView(activity), R.id.follow_phone_num);
        phone.setVisibility(View.GONE);
        add(root, new TextView(activity), R.id.follow_history_nick);
        View kwaiPart = add(root, new FrameLayout(activity), R.id.follow_kwai_part);
        add(root, new ImageView(activity), R.id.follow_kwai_icon);
        add(root, new TextView(activity), R.id.follow_kwai_title);
        add(root, new KwaiImageView(activity), R.id.shared_avatar);
        TextView normalTitle = add(root, new TextView(activity), R.id.follow_normal_title);
        TextView login = add(root, new TextView(activity), R.id.follow_login_btn);
        TextView other = add(root, new TextView(activity), R.id.other_login_btn);
        PrePhoneInfo info = new PrePhoneInfo();
        info.mPrePhone = "138****0000";
        LoginSession.put(info);

        new GarnoBexViewBinder().bindView(activity, root);

        assertEquals(View.VISIBLE, phone.getVisibility());
        assertEquals("138****0000", phone.getText().toString());
        assertEquals(View.GONE, avatar.getVisibility());
        assertEquals(View.GONE, kwaiPart.getVisibility());
        assertEquals(View.GONE, normalTitle.getVisibility());
        assertEquals(View.VISIBLE, other.getVisibility());
        assertEquals(activity.getResources().getDimensionPixelSize(2131165650), root.getLayoutParams().height);

        login.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("PHONE_ONE_KEY_V4_LOGIN", started.getStringExtra("login_type"));
        assertEquals("DIALOG_PHONE_ONE_KEY", started.getStringExtra("from_page"));
        assertEquals(174, started.getIntExtra("login_source", 0));

        // Without the Kwai app, "other" falls back to the phone-number page.
        other.performClick();
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals("PHONE_LOGIN", started.getStringExtra("login_type"));
        assertEquals("DIALOG_PHONE_ONE_KEY", started.getStringExtra("from_page"));
    }
}
