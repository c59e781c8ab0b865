package bindphone;

import activityresult.ActivityResultListener;
import android.app.Activity;
import com.kwai.feature.api.social.login.model.BindPhoneParams;

/** Phone binding (plugin key -1712118428): opens the bind-phone screen; the listener hears its result. */
public interface BindPhoneService {
    void startBindPhone(Activity activity, BindPhoneParams params, String title, String source, ActivityResultListener listener);
}
