/*
 * Key predicate that serves as the default ParamKeys.keyFilter; apply returns Boolean.FALSE for
 * every key.
 */
package app.params2;

import com.google.common.base.Function;

import java.util.List;

public final class ParamKeyFilter implements Function {
    public static final ParamKeyFilter INSTANCE = new ParamKeyFilter();

    @Override
    public final Object apply(Object key) {
        List<String> keys = ParamKeys.commonKeys;
        return Boolean.FALSE;
    }
}
