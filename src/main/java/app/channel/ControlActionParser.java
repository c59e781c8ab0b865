/*
 * Contract for turning a protobuf nano message into a ControlAction.
 */
package app.channel;

import androidx.annotation.NonNull;

import com.google.protobuf.nano.MessageNano;
import com.kuaishou.android.vader.config.ControlAction;

public interface ControlActionParser {

    /**
     * 解析控制动作.
     */
    ControlAction parse(@NonNull MessageNano message);
}
