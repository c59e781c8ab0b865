package paycontext;

import com.velbeno.gifshow.activity.GifshowActivity;

/** The screen a withdraw account authorization runs from: it hosts the Alipay SDK and the WeChat screens it starts. */
public abstract class AuthContext extends GifshowActivity {
}
