/*
 * Converts a ProfilePageInfo to JSON text for a greenDAO column and parses it back on load. Each
 * method checks PatchProxy first, then treats a null object or null or empty text as null, and
 * otherwise hands the value to a new Gson.
 */
package app.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.kwai.framework.model.user.ProfilePageInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ProfilePageInfoConverter implements PropertyConverter<ProfilePageInfo, String> {
    @Override
    public ProfilePageInfo convertToEntityProperty(String str) {
        Object proxyResult = PatchProxy.applyOneRefs(str, this, ProfilePageInfoConverter.class, "1");
        // Any value other than the PatchProxyResult.class object, null included, replaces this
        // method's result and is cast to ProfilePageInfo.
        if (proxyResult != PatchProxyResult.class) {
            return (ProfilePageInfo) proxyResult;
        } else if (TextUtils.isEmpty(str)) {
            return null;
        } else {
            return new Gson().fromJson(str, ProfilePageInfo.class);
        }
    }

    @Override
    public String convertToDatabaseValue(ProfilePageInfo profilePageInfo) {
        Object proxyResult = PatchProxy.applyOneRefs(profilePageInfo, this, ProfilePageInfoConverter.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        } else if (profilePageInfo == null) {
            return null;
        } else {
            return new Gson().toJson(profilePageInfo);
        }
    }
}
