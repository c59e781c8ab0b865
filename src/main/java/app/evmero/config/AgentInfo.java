package app.evmero.config;

import java.util.Map;

import location.AddressInfo;

/** The host app's agent of the log SDK (config agent): where the device is and its experiments. */
public interface AgentInfo {
    AddressInfo getLocation();

    Map<String, String> getExperiments();
}
