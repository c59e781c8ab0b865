/*
 * Serves as the base of the Gson-mapped filter models: it holds an executable code and derives
 * equals and hashCode from an array of property accessors. Subclasses override getProperties to
 * choose which fields count. The constructor stores only a lazy initializer, so the virtual
 * getProperties call is deferred until the first equals or hashCode, after subclass construction
 * has finished. Both of those methods go through getPropertyCache, and the code field is guarded
 * against null on read and write.
 */
package app.filter4;

import com.google.gson.annotations.SerializedName;
import com.kuaishou.eve.packageinfo.ExecutableCode;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Arrays;

import comparison.FieldComparator;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class FilterBase {
    // 基础字段定义，包含 code 字段
    @SerializedName("code")
    public ExecutableCode code;

    // 属性访问器获取器，返回元素类 FilterBase 的属性数组
    public Function1<FilterBase, Object>[] getProperties() {
        // The base comparison set holds a single accessor, FilterCodeProperty, which reads
        // getCode.
        return new Function1[]{FilterCodeProperty.INSTANCE};
    }

    // 懒加载的属性缓存
    public final Lazy<FieldComparator<FilterBase>> propertyCache;

    public FilterBase() {
        // 以当前对象及其属性数组创建比较器
        final class PropertyCacheInitializer extends Lambda<FieldComparator<FilterBase>> implements Function0<FieldComparator<FilterBase>> {
            @Override
            public final FieldComparator<FilterBase> invoke() {
                Object apply = PatchProxy.apply(null, this, PropertyCacheInitializer.class, "1");
                if (apply != PatchProxyResult.class) {
                    return (FieldComparator) apply;
                }
                // getProperties dispatches virtually, so a subclass gets its own array here;
                // calling it lazily rather than in the constructor means subclass overrides see
                // fully built objects.
                Function1<FilterBase, Object>[] properties = FilterBase.this.getProperties();
                // The comparator receives a fresh copy of the array, not the array returned by
                // getProperties.
                return new FieldComparator<>(FilterBase.this, Arrays.copyOf(properties, properties.length));
            }

            public PropertyCacheInitializer() {
                super(0);
            }
        }
        propertyCache = LazyKt.lazy(new PropertyCacheInitializer());
    }

    // 获取可执行代码，未初始化时抛出异常
    public final ExecutableCode getCode() {
        // A PatchProxy value other than the PatchProxyResult class sentinel is returned instead of
        // the field.
        Object apply = PatchProxy.apply(null, this, FilterBase.class, "1");
        if (apply != PatchProxyResult.class) {
            return (ExecutableCode) apply;
        }
        ExecutableCode executableCode = this.code;
        // The constructor never assigns code, so it stays null until setCode or deserialization
        // fills it; reading it before then throws rather than returning null.
        if (executableCode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("code");
        }
        return executableCode;
    }

    public int hashCode() {
        Object apply = PatchProxy.apply(null, this, FilterBase.class, "5");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Delegates to the comparator built from getProperties, which keeps hashCode on the same
        // property list that equals uses.
        return getPropertyCache().computeHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, FilterBase.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // FieldComparator decides how a null obj or an object of another class is treated.
        return getPropertyCache().isEqualTo(obj);
    }

    public final void setCode(ExecutableCode executableCode) {
        // When a patch handles the call, applyVoidOneRefs returns true and the field is left
        // unchanged.
        if (PatchProxy.applyVoidOneRefs(executableCode, this, FilterBase.class, "2")) {
            return;
        }
        // Rejecting null here keeps a null field meaning only "never set" for getCode.
        Intrinsics.checkNotNullParameter(executableCode, "<set-?>");
        this.code = executableCode;
    }

    private final FieldComparator<FilterBase> getPropertyCache() {
        Object apply = PatchProxy.apply(null, this, FilterBase.class, "3");
        // A patch may substitute the comparator; otherwise the lazy value is built on the first
        // call and reused afterwards.
        return apply != PatchProxyResult.class ? (FieldComparator) apply : (FieldComparator) this.propertyCache.getValue();
    }
}
