package com.kwai.kve;

/** Builder of one of the vision engine's tasks; VisionEngine hands it out once the engine is loaded. */
public class LutEnhancerBuilder {
}
