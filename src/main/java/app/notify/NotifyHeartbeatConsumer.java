/*
 * Consumes notify heartbeat payloads and reports the current user's following-moment count. It
 * builds one CountInfo record with type -1, sequence 0 and, when available, the SNTP server time
 * as its timestamp. It wraps the record in a one-element list and hands a report task for the
 * notify count service to DelayedTasks. At each stage the patch proxy can take over first, and a
 * handled patch slot skips everything after it.
 */
package app.notify;

import com.kwai.framework.config.ConfigBase;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.network.sntp.SntpTimeProvider;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Collections;
import java.util.List;

import service.ServiceLocator;
import app.misc2.LongParser;
import app.nano.ContactMessages;
import app.notifycount.NotifyCountReportTask;
import app.notifycount.NotifyCountReporter;
import app.notifycount.NotifyCountService;
import app.notifyitem.NotifyItemFactory;
import app.runtime.model.NotifyCount;
import utility.DelayedTasks;

public class NotifyHeartbeatConsumer extends ConfigBase<NotifyPayload> {

    @Override
    public void consume(NotifyPayload o) throws Exception {
        NotifyPayload payload = o;
        if (PatchProxy.applyVoidOneRefs(payload, this, NotifyHeartbeatConsumer.class, "2")) {
            return;
        }
        NotifyCount data = payload.mNotifyCount;
        // A payload without an owner_count object is ignored.
        if (data != null) {
            int tmpMomentCount = data.mMomentFollowing;
            // report the following-moment count of the current user
            if (!PatchProxy.isSupport(NotifyCountReporter.class) || !PatchProxy.applyVoidThreeRefs("NotifyHeartbeatConsumer",
                    -1, tmpMomentCount, null, NotifyCountReporter.class, "18")) {
                Object result;
                ContactMessages.CountInfo countInfo;
                // A patch may supply the whole CountInfo. Otherwise the record is built locally
                // below.
                if (PatchProxy.isSupport(NotifyItemFactory.class) && (result = PatchProxy.applyTwoRefs(-1, tmpMomentCount, null,
                        NotifyItemFactory.class, "10")) != PatchProxyResult.class) {
                    countInfo = (ContactMessages.CountInfo) result;
                } else {
                    countInfo = new ContactMessages.CountInfo();
                    countInfo.userId = LongParser.parse(QCurrentUser.me().getId());
                    countInfo.type = -1;
                    countInfo.extType = -1;
                    countInfo.count = tmpMomentCount;
                    countInfo.sequence = 0L;
                    Long serverTime = ((SntpTimeProvider) ServiceLocator.get(991918916)).getServerTime();
                    // Without a synced server time, the timestamp keeps its default value.
                    if (serverTime != null) {
                        countInfo.timestamp = serverTime;
                    }
                }
                if (!PatchProxy.applyVoidTwoRefs("NotifyHeartbeatConsumer", countInfo, null, NotifyCountReporter.class, "20")) {
                    // The report path takes a list, so the single record is wrapped in a
                    // one-element list.
                    List<ContactMessages.CountInfo> list = Collections.singletonList(countInfo);
                    if (!PatchProxy.applyVoidTwoRefs("NotifyHeartbeatConsumer", list, null, NotifyCountReporter.class, "21")) {
                        NotifyCountService service = (NotifyCountService) ServiceLocator.get(966572681);
                        if (!PatchProxy.applyVoidTwoRefs("NotifyHeartbeatConsumer", list, service, NotifyCountService.class, "4")) {
                            // The report is handed to DelayedTasks as a task rather than sent by
                            // calling the service directly.
                            DelayedTasks.post(new NotifyCountReportTask(service, "NotifyHeartbeatConsumer", list));
                        }
                    }
                }
            }
        }
    }

    public NotifyHeartbeatConsumer() {
        // Passes the Gson supplier to the base config class.
        super(LiveSessionProvider.INSTANCE);
    }
}
