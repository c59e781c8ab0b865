/*
 * Lazily formats a message saying an instance is null, followed by the emit data's dimension.
 * invoke returns this text unless PatchProxy.apply returns something other than
 * PatchProxyResult.class.
 */
package app.welvilio.emit;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.emitdata.WelviLioEmitData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullDimensionMessage extends Lambda<String> implements Function0<String> {
    public final WelviLioEmitData emitData;

    @Override
    public final String invoke() {
        Object obj = PatchProxy.apply(null, this, NullDimensionMessage.class, "1");
        if (obj != PatchProxyResult.class) {
            return (String) obj;
        }
        return "instance is null, dimension is " + emitData.mDimension;
    }

    public NullDimensionMessage(WelviLioEmitData emitData) {
        super(0);
        this.emitData = emitData;
    }
}
