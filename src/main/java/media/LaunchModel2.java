package media;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a KRN (React Native) page is started with: the route URL, the JS bundle id, the component
 * to render and the remaining route parameters as launch options.
 */
public final class LaunchModel2 implements Parcelable {
    private final String url;
    private final String bundleId;
    private final String componentName;
    private final Bundle launchOptions;

    public LaunchModel2(String url, String bundleId, String componentName, Bundle launchOptions) {
        this.url = url;
        this.bundleId = bundleId;
        this.componentName = componentName;
        this.launchOptions = launchOptions != null ? launchOptions : new Bundle();
    }

    public String getUrl() {
        return url;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getComponentName() {
        return componentName;
    }

    /** The launch options (route parameters) of the page. */
    public Bundle getBundle() {
        return launchOptions;
    }

    /** The launch options handed to the page (the same bundle as getBundle). */
    public Bundle getLaunchOptions() {
        return launchOptions;
    }

    /** The page's background colour given in the route ("backgroundColor"), or null. */
    public String getBackgroundColor() {
        return launchOptions.getString("backgroundColor");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(bundleId);
        dest.writeString(componentName);
        dest.writeBundle(launchOptions);
    }

    public static final Creator<LaunchModel2> CREATOR = new Creator<LaunchModel2>() {
        @Override
        public LaunchModel2 createFromParcel(Parcel in) {
            String url = in.readString();
            String bundleId = in.readString();
            String componentName = in.readString();
            Bundle options = in.readBundle(LaunchModel2.class.getClassLoader());
            return new LaunchModel2(url, bundleId, componentName, options);
        }

        @Override
        public LaunchModel2[] newArray(int size) {
            return new LaunchModel2[size];
        }
    };

    @Override
    public String toString() {
        return "LaunchModel2(bundleId=" + bundleId + ", componentName=" + componentName + ", url=" + url + ")";
    }
}
