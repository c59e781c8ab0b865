/*
 * Stores a UserVerifiedDetail as JSON in a greenDAO column and restores it when loading. Both
 * methods first call PatchProxy.applyOneRefs with their argument and a tag, returning that value,
 * cast, when it is not PatchProxyResult.class. Otherwise empty or null text gives null, and a new
 * Gson handles the rest.
 */
package app.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.kwai.framework.model.user.UserVerifiedDetail;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.greenrobot.greendao.converter.PropertyConverter;

public class UserVerifiedDetailConverter implements PropertyConverter<UserVerifiedDetail, String> {
    @Override
    public UserVerifiedDetail convertToEntityProperty(String str) {
        Object proxyResult = PatchProxy.applyOneRefs(str, this, UserVerifiedDetailConverter.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (UserVerifiedDetail) proxyResult;
        } else if (TextUtils.isEmpty(str)) {
            return null;
        } else {
            return new Gson().fromJson(str, UserVerifiedDetail.class);
        }
    }

    @Override
    public String convertToDatabaseValue(UserVerifiedDetail userVerifiedDetail) {
        Object proxyResult = PatchProxy.applyOneRefs(userVerifiedDetail, this, UserVerifiedDetailConverter.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        } else if (userVerifiedDetail == null) {
            return null;
        } else {
            return new Gson().toJson(userVerifiedDetail);
        }
    }
}
