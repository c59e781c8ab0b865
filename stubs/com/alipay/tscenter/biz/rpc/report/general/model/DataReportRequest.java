// Stand-in for the Alipay security center RPC model (not served): one data report.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportRequest {
}
