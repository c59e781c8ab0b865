/*
 * Holds which JavaScript executor type to use and whether that choice is forced. Gson maps the
 * fields from the javaScriptExecutor and isForceUsed keys, and the defaults are V8_JIT and not
 * forced. equals, hashCode and toString each ask PatchProxy first and otherwise fall back to both
 * fields, so two configs are equal exactly when their type and force flag match.
 */
package krn;

import com.kuaishou.krn.instance.BaseJsExecutorType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Serializable;

import com.google.common.base.Objects;

import com.google.gson.annotations.SerializedName;

public class JsExecutorConfig implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized forms readable across builds as long as the fields
     * stay compatible.
     */
    public static final long serialVersionUID = 8495397592620551186L;

    @SerializedName("javaScriptExecutor")
    public BaseJsExecutorType.Type mType = BaseJsExecutorType.Type.V8_JIT;

    @SerializedName("isForceUsed")
    public boolean mIsForceUsed = false;

    public JsExecutorConfig() {
    }

    public JsExecutorConfig(BaseJsExecutorType.Type type, boolean isForceUsed) {
        mType = type;
        mIsForceUsed = isForceUsed;
    }

    @Override
    public boolean equals(Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, JsExecutorConfig.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so a subclass instance never equals
        // a plain config and equals stays symmetric.
        if (obj != null && JsExecutorConfig.class == obj.getClass()) {
            JsExecutorConfig jsExecutorConfig = (JsExecutorConfig) obj;
            if (this.mIsForceUsed != jsExecutorConfig.mIsForceUsed || this.mType != jsExecutorConfig.mType) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(null, this, JsExecutorConfig.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Guava Objects.hashCode combines the same two fields that equals compares, so equal
        // configs always hash alike.
        return Objects.hashCode(this.mType, this.mIsForceUsed);
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(null, this, JsExecutorConfig.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "JsExecutorConfig{mType=" + this.mType + ", mIsForceUsed=" + this.mIsForceUsed + '}';
    }
}
