/*
 * Saves a HeaderInfo to a greenDAO column as JSON and rebuilds it when the entity loads. Before
 * doing its own work, each method passes its argument to PatchProxy.applyOneRefs and returns that
 * value if it is not PatchProxyResult.class. A null object saves as null, and null or empty text
 * loads as null; all other values go through a new Gson instance.
 */
package app.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.greenrobot.greendao.converter.PropertyConverter;

import model.HeaderInfo;

public class ModelConverter implements PropertyConverter<HeaderInfo, String> {
    @Override
    public HeaderInfo convertToEntityProperty(String str) {
        Object proxyResult = PatchProxy.applyOneRefs(str, this, ModelConverter.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (HeaderInfo) proxyResult;
        } else if (TextUtils.isEmpty(str)) {
            return null;
        } else {
            return new Gson().fromJson(str, HeaderInfo.class);
        }
    }

    @Override
    public String convertToDatabaseValue(HeaderInfo headerInfo) {
        Object proxyResult = PatchProxy.applyOneRefs(headerInfo, this, ModelConverter.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        } else if (headerInfo == null) {
            return null;
        } else {
            return new Gson().toJson(headerInfo);
        }
    }
}
