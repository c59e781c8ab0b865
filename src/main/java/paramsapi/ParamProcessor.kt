package paramsapi

import requestparams.CommonParams

/** Adds its share of the common parameters to a request's parameters. */
interface ParamProcessor {
    fun process(params: CommonParams, out: MutableMap<String, String>)
}
