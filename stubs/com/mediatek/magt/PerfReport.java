package com.mediatek.magt;

/** Stand-in for the MAGT SDK's performance report (vendor SDK not served): frame, CPU, GPU and thermal state. */
public class PerfReport {
    public int frameId;
    public int targetFps;
    public int powerState;
    public int cpuState;
    public int cpuTarget;
    public int cpuPerf;
    public int cpuLoad;
    public int gpuState;
    public int gpuTarget;
    public int gpuPerf;
    public int gpuLoad;
    public int thermalTemp;
    public int thermalState;
    public int thermalBudget;

    /** The fields in report order, as MAGTDataExchange exports them. */
    public int[] toArray() {
        return new int[] {frameId, targetFps, powerState, cpuState, cpuTarget, cpuPerf, cpuLoad,
                gpuState, gpuTarget, gpuPerf, gpuLoad, thermalTemp, thermalState, thermalBudget};
    }
}
