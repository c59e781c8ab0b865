/*
 * Builds the fly-wheel operator table on first request: a new table based on
 * OperatorTable.INSTANCE with flywheelInvokeBridge registered on it.
 */
package app.flywheel.bridge;

import expr.OperatorTable;

import com.google.common.base.Supplier;

public final class FlyWheelConfigProvider implements Supplier {

    public static final FlyWheelConfigProvider INSTANCE = new FlyWheelConfigProvider();

    @Override
    public final Object get() {
        OperatorTable operatorTable = new OperatorTable(OperatorTable.INSTANCE);
        operatorTable.register(BridgeRegistry.flywheelInvokeBridge);
        return operatorTable;
    }
}
