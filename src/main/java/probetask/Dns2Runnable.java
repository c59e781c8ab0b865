/*
 * Builds a DNS query packet by hand, sends it from a fresh UDP socket to port 53 of the server,
 * and parses the reply in place. run drives the exchange: buildQuery lays out the header and
 * question, and readAnswers walks the header, questions and answer records, with skipName stepping
 * over each encoded name. Whether the exchange succeeds or throws an exception, run reports once
 * through onDns2Finished.
 */
package probetask;

import android.os.SystemClock;

import com.kwai.chat.kwailink.probe.ProbeWorker;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The dns2 step: one DNS query of the given record type sent over UDP to the given server. It
 * succeeds when the server answers without error and with at least one record; A and AAAA answers
 * are kept as addresses.
 */
public final class Dns2Runnable implements Runnable {
    public final ProbeWorker worker;
    public final String server;
    public final String domain;
    public final int recordType;
    public final int timeout;
    public final long startTime;

    public Dns2Runnable(ProbeWorker worker, String server, String domain, int recordType, int timeout, long startTime) {
        this.worker = worker;
        this.server = server;
        this.domain = domain;
        this.recordType = recordType;
        this.timeout = timeout;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        List<String> records = new ArrayList<>();
        boolean success = false;
        try (DatagramSocket socket = new DatagramSocket()) {
            // receive waits at most timeout milliseconds and then throws, which the catch turns
            // into failure; a timeout of 0 waits without limit.
            socket.setSoTimeout(timeout);
            // The random id, in 0..65535, fills the first two header bytes of the query.
            byte[] query = buildQuery(new Random().nextInt(0x10000));
            socket.send(new DatagramPacket(query, query.length, InetAddress.getByName(server), 53));
            // receive cuts a reply longer than 1500 bytes to the buffer size.
            byte[] buffer = new byte[1500];
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            success = readAnswers(buffer, response.getLength(), records);
        } catch (Exception e) {
            success = false;
        }
        // The cost counts from the startTime the caller passed, so it includes any wait before run
        // began; records may be empty even on success.
        worker.onDns2Finished(success, SystemClock.elapsedRealtime() - startTime, records);
    }

    private byte[] buildQuery(int id) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ByteArrayOutputStream.write keeps only the low 8 bits, so these two writes put the id in
        // big-endian order: 0x1234 becomes 0x12, 0x34.
        out.write(id >> 8);
        out.write(id);
        out.write(0x01); // recursion desired
        out.write(0x00);
        out.write(0);
        out.write(1); // one question
        // The answer, authority and additional counts, two bytes each, are zero.
        for (int i = 0; i < 6; i++) {
            out.write(0);
        }
        // Each label is written as a length byte followed by its bytes; empty pieces, such as the
        // one after the trailing dot of "example.com.", are skipped.
        for (String label : domain.split("\\.")) {
            if (!label.isEmpty()) {
                out.write(label.length());
                out.write(label.getBytes(), 0, label.length());
            }
        }
        // A zero byte ends the name; the two-byte record type follows (28 becomes 0x00, 0x1C),
        // then the class.
        out.write(0);
        out.write(recordType >> 8);
        out.write(recordType);
        out.write(0);
        out.write(1); // class IN
        return out.toByteArray();
    }

    private static boolean readAnswers(byte[] data, int length, List<String> records) throws Exception {
        // The header is 12 bytes; a nonzero low nibble of byte 3 is a DNS error response code and
        // counts as failure.
        if (length < 12 || (data[3] & 0x0f) != 0) {
            return false;
        }
        int questions = ((data[4] & 0xff) << 8) | (data[5] & 0xff);
        int answers = ((data[6] & 0xff) << 8) | (data[7] & 0xff);
        int pos = 12;
        // Each question is a name plus four bytes of type and class, skipped unread.
        for (int i = 0; i < questions; i++) {
            pos = skipName(data, pos) + 4;
        }
        for (int i = 0; i < answers && pos < length; i++) {
            pos = skipName(data, pos);
            // After the name, an answer holds type (2 bytes), class (2), TTL (4) and data length
            // (2), so its data starts 10 bytes on.
            int type = ((data[pos] & 0xff) << 8) | (data[pos + 1] & 0xff);
            int dataLength = ((data[pos + 8] & 0xff) << 8) | (data[pos + 9] & 0xff);
            pos += 10;
            // Only 4-byte A and 16-byte AAAA data become address strings; other records are
            // stepped over.
            if ((type == 1 && dataLength == 4) || (type == 28 && dataLength == 16)) {
                byte[] address = new byte[dataLength];
                System.arraycopy(data, pos, address, 0, dataLength);
                records.add(InetAddress.getByAddress(address).getHostAddress());
            }
            pos += dataLength;
        }
        // Success rests on the header's answer count, not on how many addresses were kept.
        return answers > 0;
    }

    /**
     * Returns the offset just past the name at pos: for labels 3 www 7 example 3 com 0 starting at
     * 12, it steps to 16, 24 and 28, then returns 29.
     */
    private static int skipName(byte[] data, int pos) {
        while (true) {
            int len = data[pos] & 0xff;
            if (len == 0) {
                return pos + 1;
            }
            // When the top two bits are set, the byte starts a two-byte compression pointer that
            // ends the name, so the pointer is not followed.
            if ((len & 0xc0) == 0xc0) {
                return pos + 2;
            }
            pos += len + 1;
        }
    }
}
