package config;

import ae3.t_2;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import mi3.o_2;
import mi3.x_2;
import response.ApiResponse;
import we.i_2;

import java.util.Map;

/**
 * Form-encoded POST; configMaps is sent as extra form fields, and timing is passed as a request
 * tag rather than a parameter.
 */
public interface HeartbeatApi {
    @mi3.e_2
    @o_2("n/clock/r")
    t_2<ApiResponse<i_2>> fetchHeartbeat(@mi3.c_2("visible") String visible,
                                         @mi3.c_2("myFollowFeedStyle") int followStyle,
                                         @mi3.c_2("cur") int curTs,
                                         @mi3.c_2("logv") String abVersions,
                                         @mi3.d_2 Map<String, Object> configMaps,
                                         @x_2 RequestTiming timing);
}
