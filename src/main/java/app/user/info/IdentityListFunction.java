/*
 * Identity mapping that casts its input to List, so flatMapIterable in UserInfoLoader can emit
 * each user separately.
 */
package app.user.info;

import io.reactivex.functions.Function;

import java.util.List;

public final class IdentityListFunction implements Function {
    public static final IdentityListFunction INSTANCE = new IdentityListFunction();

    @Override
    public final Object apply(Object obj) {
        return (List) obj;
    }
}
