/*
 * Stores a list of strings as one comma-delimited string, without JSON, and splits it back on
 * load. A PatchProxy result other than PatchProxyResult.class still takes precedence in both
 * directions, and null maps to null.
 */
package app.converter;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

import util.StringUtils;

public class StringListConverter implements PropertyConverter<List<String>, String> {
    @Override
    public List<String> convertToEntityProperty(String str) {
        Object proxyResult = PatchProxy.applyOneRefs(str, this, StringListConverter.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (List) proxyResult;
        } else if (StringUtils.isEmpty(str)) {
            return null;
        } else {
            // split drops trailing empty strings, so the comma written after the last item
            // vanishes: "a,b," gives [a, b], and [a, ""] saved as "a,,", loads as [a];
            // Arrays.asList returns a fixed-size list.
            return Arrays.asList(str.split(","));
        }
    }

    @Override
    public String convertToDatabaseValue(List<String> list) {
        Object proxyResult = PatchProxy.applyOneRefs(list, this, StringListConverter.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        } else if (list == null) {
            return null;
        } else {
            // Every item, the last included, is followed by a comma, and items are not escaped:
            // [a, b] saves as "a,b," and an empty list as "".
            StringBuilder sb = new StringBuilder();
            for (String item : list) {
                sb.append(item);
                sb.append(",");
            }
            return sb.toString();
        }
    }
}
