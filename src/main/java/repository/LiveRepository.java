package repository;

import com.kuaishou.android.vader.Channel;

import java.util.List;

/** The app's side of the log SDK: its logger and the uploader that sends log batches to the log server. */
public interface LiveRepository extends app.repository.LiveRepository {

    /** Sends the encoded logs of one channel; true when the log server took them. */
    boolean upload(Channel channel, List<byte[]> logs);
}
