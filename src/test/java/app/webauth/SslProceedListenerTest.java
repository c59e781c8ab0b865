package app.webauth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.kuaishou.llcrm.R;
import com.velbeno.plugin.activity.login.WebAuthYodaActivity;
import com.velbeno.plugin.login.TencentPlatform;

import resolver.AuthProviderResolver;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An SSL error on the web sign-in page asks the user: going on proceeds, backing out cancels. */
@RunWith(RobolectricTestRunner.class)
public class SslProceedListenerTest {

    @Test
    public void theSslPromptProceedsOrCancels() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebAuthYodaActivity.class)
                .putExtra(AuthProviderResolver.KEY_PROVIDER, TencentPlatform.class.getName());
        WebAuthYodaActivity activity = Robolectric.buildActivity(WebAuthYodaActivity.class, intent).setup().get();
        android.webkit.WebView engine = activity.getWebViewFragment().getWebView().getEngine();
        StringBuilder answers = new StringBuilder();
        android.webkit.SslErrorHandler handler = new android.webkit.SslErrorHandler() {
            @Override
            public void proceed() {
                answers.append("proceed;");
            }

            @Override
            public void cancel() {
                answers.append("cancel;");
            }
        };
        View decor = activity.getWindow().getDecorView();

        shadowOf(engine).getWebViewClient().onReceivedSslError(engine, handler, null);
        shadowOf(Looper.getMainLooper()).idle();
        decor.findViewById(R.id.positive).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(engine).getWebViewClient().onReceivedSslError(engine, handler, null);
        shadowOf(Looper.getMainLooper()).idle();
        decor.findViewById(R.id.negative).performClick();

        assertEquals("proceed;cancel;", answers.toString());
    }
}
