package events;

import com.velbeno.experiment.proto.AbEntranceEventProto$AbExperiment;

/** An A/B experiment log item with the upload policy it is sent under. */
public class LogEventWrapper {
    public String mLogPolicy;
    public AbEntranceEventProto$AbExperiment mLogItem;
}
