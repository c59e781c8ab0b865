package app.router;

import ae3.t_2;

import java.util.Map;

import app.model.FetchDataResult;
import app.model.PriorityFetchResult;
import app.network.ApiResponse;

import mi3.d_2;
import mi3.e_2;
import mi3.o_2;
import mi3.y_2;

/**
 * Both calls take the endpoint as the request path and send the map entries as form fields.
 */
public interface ApiService {

    /**
     * The priority type goes as a separate named parameter, outside the form map.
     */
    @o_2
    @e_2
    t_2<ApiResponse<PriorityFetchResult>> fetchWithPriority(
            @y_2 String endpoint,
            @mi3.t_2("priorityType") Integer priorityType,
            @d_2 Map<String, String> params
    );

    @o_2
    @e_2
    t_2<ApiResponse<FetchDataResult>> fetchData(@y_2 String endpoint, @d_2 Map<String, String> params);

}
