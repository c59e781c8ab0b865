/*
 * Receives a proto response together with its request, and separately an array of names.
 */
package app.chat.db;

import proto3.ProtoMessages;

public interface ResponseListener {
    void onResponse(ProtoMessages.Response response, ProtoMessages.Request meta);

    void onNames(String[] names);
}
