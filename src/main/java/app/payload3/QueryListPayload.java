/*
 * Payload holding a mutable list of group info records, stored as passed.
 */
package app.payload3;

import app.model.GroupInfo;

import java.util.List;

public class QueryListPayload extends BasePayload {
    public List<GroupInfo> groups;

    public QueryListPayload(List<GroupInfo> list) {
        this.groups = list;
    }
}
