package app.support.config;

import ae3.t_2;

import hf3.j_2;

import java.util.Map;

import mi3.f_2;
import mi3.k_2;
import mi3.u_2;

import response.ApiResponse;

import we.i_2;

public interface AppSupportConfigApi {
    /**
     * Form-encoded; each map entry becomes one field of the request body.
     */
    @f_2("/rest/zt/appsupport/configs")
    @k_2({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @j_2
    t_2<ApiResponse<i_2>> fetchAppSupportConfigs(@u_2 Map<String, Object> body);
}
