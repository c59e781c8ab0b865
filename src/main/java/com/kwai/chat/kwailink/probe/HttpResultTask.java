/*
 * Converts an HttpProbeResult from the HTTP probe into the HttpResult message on worker.result,
 * then moves the worker to the second DNS step. It works only while the worker is in HTTP state
 * and fills worker.result.http only when httpParam is set. The conversion has two levels: the
 * summary, and one HttpRecord per HttpRequestRecord. Each level first asks PatchProxy for a
 * replacement value before falling back to the field-by-field copy. Unless PatchProxy handles the
 * final step, a Dns2StartTask is then passed to worker.nextStep as "dns2".
 */
package com.kwai.chat.kwailink.probe;

import com.kwai.chat.kwailink.log.KwaiLinkLog;
import com.kwai.chat.kwailink.utils.Utils;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.net.InetSocketAddress;
import java.util.List;

import httpprobe.HttpProbeResult;
import httpprobe.HttpProbeTypes;
import httpprobe.HttpRequestRecord;
import probeproto.LinkProbe.HttpRecord;
import probeproto.LinkProbe.HttpResult;
import probeproto.LinkProbe.WorkerResult;

public final class HttpResultTask implements Runnable {
    public final ProbeWorker worker;
    public final HttpProbeResult result;

    @Override
    public final void run() {
        if (worker.state == ProbeWorker.State.HTTP) {
            if (!PatchProxy.applyVoidOneRefs(result, worker, ProbeWorker.class, "21")) {
                if (worker.httpParam != null) {
                    KwaiLinkLog.debug(worker.tag, "buildHttpResult, result=" + result);
                    WorkerResult workerResult = worker.result;
                    // PatchProxyResult.class is the sentinel for no replacement; any other return
                    // value is used as the whole HttpResult.
                    Object patched = PatchProxy.applyOneRefs(result, null, HttpProbeResult.class, "1");
                    HttpResult httpResult;
                    if (patched != PatchProxyResult.class) {
                        httpResult = (HttpResult) patched;
                    } else {
                        httpResult = new HttpResult();
                        // A null probe result still yields an empty HttpResult object, so
                        // worker.result.http is set either way.
                        if (result != null) {
                            httpResult.type = HttpProbeTypes.toProto(result.type);
                            httpResult.cost = result.cost;
                            httpResult.url = Utils.getStringNotNull(result.url);
                            httpResult.errorMessage = Utils.getStringNotNull(result.errorMessage);
                            List<HttpRequestRecord> records = result.records;
                            // This is the same sentinel check as above, applied to the record list
                            // alone, so a replacement can supply the record array while the
                            // summary fields are still copied here.
                            Object patchedRecords = PatchProxy.applyOneRefs(records, null, HttpRequestRecord.class, "1");
                            HttpRecord[] httpRecords;
                            if (patchedRecords != PatchProxyResult.class) {
                                httpRecords = (HttpRecord[]) patchedRecords;
                            } else {
                                // index walks the array in the list's iteration order, so records
                                // keep their order. A null list gives an empty array, not null.
                                int index = 0;
                                if (records == null) {
                                    httpRecords = new HttpRecord[0];
                                } else {
                                    httpRecords = new HttpRecord[records.size()];
                                    for (HttpRequestRecord record : records) {
                                        HttpRecord httpRecord = new HttpRecord();
                                        httpRecord.type = HttpProbeTypes.toProto(record.type);
                                        httpRecord.startTime = record.startTime;
                                        httpRecord.cost = record.cost;
                                        InetSocketAddress address = record.address;
                                        // A missing socket address becomes an empty string;
                                        // otherwise InetSocketAddress.toString() supplies the
                                        // text.
                                        httpRecord.address = address == null ? "" : address.toString();
                                        httpRecord.errorMessage = Utils.getStringNotNull(record.errorMessage);
                                        httpRecord.dnsCost = record.dnsCost;
                                        httpRecord.connectCost = record.connectCost;
                                        httpRecord.tlsCost = record.tlsCost;
                                        httpRecord.requestCost = record.requestCost;
                                        httpRecord.responseCost = record.responseCost;
                                        httpRecord.firstByteCost = record.firstByteCost;
                                        httpRecord.statusCode = record.statusCode;
                                        httpRecord.requestBytes = record.requestBytes;
                                        httpRecord.responseBytes = record.responseBytes;
                                        httpRecords[index] = httpRecord;
                                        index++;
                                    }
                                }
                            }
                            httpResult.records = httpRecords;
                        }
                    }
                    // This is assigned on both paths, so an object supplied by PatchProxy is
                    // stored exactly like a built one.
                    workerResult.http = httpResult;
                }
            }
            // This runs regardless of httpParam, so a skipped HTTP probe still advances the
            // sequence.
            if (!PatchProxy.applyVoid(null, worker, ProbeWorker.class, "22")) {
                worker.nextStep("dns2", new Dns2StartTask(worker));
            }
        }
    }

    public HttpResultTask(ProbeWorker worker, HttpProbeResult result) {
        this.worker = worker;
        this.result = result;
    }
}
