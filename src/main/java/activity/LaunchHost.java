package activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Holds the builder of an outside activity launch: its target, the caller's package, the arguments and whether to animate. */
public class LaunchHost {
    public final Builder builder;

    public LaunchHost(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        public static final String EXTRA_CALLER_PACKAGE = "caller_package";

        public final Bundle arguments = new Bundle();
        public String packageName;
        public boolean forwardAnime;

        /** componentName is "package/class" or a class of the caller's own package. */
        public Intent buildIntent(Activity activity, String componentName) {
            ComponentName component = componentName.contains("/")
                    ? ComponentName.unflattenFromString(componentName)
                    : new ComponentName(activity, componentName);
            return new Intent().setComponent(component);
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void toBundle(Context context, Bundle bundle) {
            bundle.putString(EXTRA_CALLER_PACKAGE, packageName);
            bundle.putAll(arguments);
        }

        public boolean hasForwardAnime() {
            return forwardAnime;
        }
    }
}
