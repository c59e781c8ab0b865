/*
 * Stores a FooterInfo as JSON text in a greenDAO column and restores it on load. Each direction
 * first consults PatchProxy and returns its result, cast, unless it hands back
 * PatchProxyResult.class; only then does the converter's own logic run. Null or empty text and a
 * null object both map to null, so a stored null round-trips, and each call builds its own Gson.
 */
package app.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.greenrobot.greendao.converter.PropertyConverter;

import model.FooterInfo;

public class HeaderConverter implements PropertyConverter<FooterInfo, String> {
    @Override
    public FooterInfo convertToEntityProperty(String str) {
        Object proxyResult = PatchProxy.applyOneRefs(str, this, HeaderConverter.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (FooterInfo) proxyResult;
        } else if (TextUtils.isEmpty(str)) {
            return null;
        } else {
            return new Gson().fromJson(str, FooterInfo.class);
        }
    }

    @Override
    public String convertToDatabaseValue(FooterInfo footerInfo) {
        Object proxyResult = PatchProxy.applyOneRefs(footerInfo, this, HeaderConverter.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        } else if (footerInfo == null) {
            return null;
        } else {
            return new Gson().toJson(footerInfo);
        }
    }
}
