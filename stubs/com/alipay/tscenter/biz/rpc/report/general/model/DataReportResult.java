// Stand-in for the Alipay security center RPC model (not served): the answer to a data report.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportResult {
    public boolean success;
    public String resultCode;
}
