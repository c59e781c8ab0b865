package startup;

import apipolicy.ApiPolicy;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import java.util.Map;

import mi3.x_2;

import response.ApiResponse;

/**
 * Form-encoded POST with 30 s connection, write and read timeouts.
 */
public interface StartupApi {
    @mi3.e_2
    @mi3.k_2({"connectionTimeout:30000", "writeTimeout:30000", "readTimeout:30000"})
    @mi3.o_2("system/startup")
    @ApiPolicy
    ae3.t_2<ApiResponse<we.i_2>> fetchStartupConfig(@mi3.t_2("extId") String extId, @mi3.t_2("originChannel") String originChannel, @mi3.c_2("sessionId") String sessionId, @mi3.c_2("muid") String muid, @mi3.c_2("imeis") String imeis, @mi3.c_2("oaid") String oaid, @mi3.c_2("buildType") int buildType, @mi3.c_2("diffInfo") String diffInfo, @mi3.c_2("ts") long ts, @mi3.d_2 Map<String, Object> map, @x_2 RequestTiming requestTiming);
}
