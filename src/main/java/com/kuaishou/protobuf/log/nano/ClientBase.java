/*
 * Declares the identity, device, network, location and experiment packages of a client log event.
 * Every package's mergeFrom hands off to skipAll, which consumes the bytes without storing
 * anything. These fields therefore hold only what Java code assigns, starting from "" or 0.
 */
package com.kuaishou.protobuf.log.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** Base packages of a client log event: who, on which device, network and place (javanano). */
public interface ClientBase {

    /** Skips every field of a message read into one of these packages. */
    static <T extends MessageNano> T skipAll(T message, CodedInputByteBufferNano input) throws IOException {
        // Reads tags until tag 0 (end of input) or until parseUnknownField returns false on an
        // end-group tag, skipping each field's payload. The message is returned unchanged so that
        // each mergeFrom can return its own type.
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                return message;
            }
        }
    }

    /**
     * Each identity string defaults to "" and mergeFrom sets none of them.
     */
    final class IdentityPackage extends MessageNano {
        public String userId = "";
        public String deviceId = "";
        public String iuId = "";
        public String globalId = "";
        public String randomDeviceId = "";
        public String deviceIdTag = "";

        @Override
        public IdentityPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return skipAll(this, input);
        }
    }

    final class DevicePackage extends MessageNano {
        public String osVersion = "";
        public String model = "";

        @Override
        public DevicePackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return skipAll(this, input);
        }
    }

    final class NetworkPackage extends MessageNano {
        public String ip = "";
        public int type;
        public String isp = "";

        @Override
        public NetworkPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return skipAll(this, input);
        }
    }

    final class LocationPackage extends MessageNano {
        public String country = "";
        public String province = "";
        public String city = "";
        public String county = "";
        public String street = "";
        /**
         * The coordinates default to 0.0, which cannot be told apart from a real zero position.
         */
        public double latitude;
        public double longitude;

        @Override
        public LocationPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return skipAll(this, input);
        }
    }

    /**
     * One experiment as a name/value pair; CommonPackage holds an array of them.
     */
    final class Experiment extends MessageNano {
        public String name = "";
        public String value = "";

        @Override
        public Experiment mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return skipAll(this, input);
        }
    }
}
