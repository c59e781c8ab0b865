package app.flywheel.bridge;

import expr.OperatorTable;

import supplier.ObservableValue;

public final class FlyWheelConfigProvider implements ObservableValue {

    public static final FlyWheelConfigProvider INSTANCE = new FlyWheelConfigProvider();

    @Override
    public final Object get() {
        // Builds a fresh table on each get, extending the shared default with the bridge operator.
        OperatorTable operatorTable = new OperatorTable(OperatorTable.INSTANCE);
        operatorTable.register(BridgeRegistry.flywheelInvokeBridge);
        return operatorTable;
    }
}
