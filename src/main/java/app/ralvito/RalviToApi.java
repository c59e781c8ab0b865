package app.ralvito;

import ae3.t_2;

import le.a0_2;
import le.b0_2;

import mi3.e_2;
import mi3.o_2;

import retrofit2.p_2;

import app.config7.PageOpenRateResponse;

public interface RalviToApi {
    /**
     * Lazily supplies the API instance through RalviToManager.getInstance.
     */
    a0_2<RalviToApi> provider = b0_2.a(RalviToManager::getInstance);

    @o_2("/rest/zt/appsupport/pageOpenRate/pages")
    t_2<p_2<PageOpenRateResponse>> getPageOpenRates();

    /**
     * Form-encoded request; the pages value is sent as the "pages" field.
     */
    @e_2
    @o_2("/rest/zt/appsupport/pageOpenRate/page")
    t_2<p_2<PageOpenRateResponse>> getPageOpenRate(
            @mi3.c_2("pages") String pages
    );
}
