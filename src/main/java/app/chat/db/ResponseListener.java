package app.chat.db;

import transport.TransportData;

/**
 * Receives a transport response with its metadata, and separately a list of names.
 */
public interface ResponseListener {
    void onResponse(TransportData.Response response, TransportData.Meta meta);

    void onNames(String[] names);
}
