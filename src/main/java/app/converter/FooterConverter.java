/*
 * Turns a DetailInfo2 into a JSON string for a greenDAO column and back. Both methods first pass
 * their argument and a tag ("1" for loading, "2" for saving) to PatchProxy.applyOneRefs. They
 * return that value, cast, whenever it is not the PatchProxyResult.class object. Otherwise null or
 * empty text loads as null, a null object saves as null, and a fresh Gson converts everything
 * else.
 */
package app.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.greenrobot.greendao.converter.PropertyConverter;

import model.DetailInfo2;

public class FooterConverter implements PropertyConverter<DetailInfo2, String> {
    @Override
    public DetailInfo2 convertToEntityProperty(String str) {
        Object proxyResult = PatchProxy.applyOneRefs(str, this, FooterConverter.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (DetailInfo2) proxyResult;
        } else if (TextUtils.isEmpty(str)) {
            return null;
        } else {
            return new Gson().fromJson(str, DetailInfo2.class);
        }
    }

    @Override
    public String convertToDatabaseValue(DetailInfo2 detailInfo) {
        Object proxyResult = PatchProxy.applyOneRefs(detailInfo, this, FooterConverter.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        } else if (detailInfo == null) {
            return null;
        } else {
            return new Gson().toJson(detailInfo);
        }
    }
}
