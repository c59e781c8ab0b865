package plcstore;

/** The PLC entry store held beside the PLC style cache. */
public class PlcStore {
}
