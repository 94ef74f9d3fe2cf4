/*
 * Finds the device's reflexive network address by sending one binding request over UDP to a host
 * on port 19302 and reading the single reply. toJson calls queryStun, which builds and sends the
 * request, waits for a datagram and passes the raw bytes to parseResponse. parseResponse walks the
 * attribute list and fills an AdvertisingIdCache with a port and IPv4 or IPv6 text. A failure
 * while receiving or parsing yields an empty cache, while a failure before sending escapes as an
 * unchecked throw. Every size, index and mask is derived from the static keys array, which class
 * initialization fills before any instance field is decoded.
 */
package com.calveria.android.storage;

import com.google.gson.JsonObject;

import com.calveria.android.AdvertisingIdCache;
import com.calveria.android.certs.ErrorReporter;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class StunClient {

    private final int stunPort = 19302;

    private final int timeoutMillis = 2000;

    private final String portKey = decodeString("");

    private final String ipv4Key = decodeString("");

    private final String ipv6Key = decodeString("");

    private final String stunHost = decodeString("");

    private static long[] keys = new long[8];

    static {
        keys[0] = 204448695L;
        keys[1] = 533721817L;
        keys[2] = 130818833L;
        keys[3] = 1929801894L;
        keys[4] = 1820676026L;
        keys[5] = 818002789L;
        keys[6] = 763841162L;
        keys[7] = 1063967364L;
    }

    public StunClient() {
        super();
    }

    /**
     * Blocks the calling thread for the whole network round trip. The property names come from the
     * decoded instance fields, and the values are whatever the cache getters return.
     */
    public final Object toJson() {
        AdvertisingIdCache stunData = this.queryStun();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(this.portKey, stunData.getPort());
        jsonObject.addProperty(this.ipv4Key, stunData.getIpv4Address());
        jsonObject.addProperty(this.ipv6Key, stunData.getIpv6Address());
        return jsonObject;
    }

    private AdvertisingIdCache queryStun() {
        try {
            AdvertisingIdCache advertisingData;
            DatagramSocket socket = new DatagramSocket();
            // If no datagram arrives within 2000 ms, receive throws SocketTimeoutException, and
            // the inner catch turns it into an empty result.
            socket.setSoTimeout(2000);
            // Binding request: message type 0x0001, zero length, then a random transaction id.
            byte[] requestData = new byte[(int) keys[0] ^ 0xc2fa3a3];
            byte tempByte = (byte) ((int) keys[1] ^ 0x1fcff2d9);
            requestData[(int) keys[1] ^ 0x1fcff2d9] = tempByte;
            requestData[(int) keys[2] ^ 0x7cc2310] = (byte) ((int) keys[2] ^ 0x7cc2310);
            requestData[(int) keys[3] ^ 0x730670a4] = tempByte;
            requestData[(int) keys[4] ^ 0x6c854fb9] = tempByte;
            // Bytes from index 4 up to the request length, visited at the derived step, get random
            // values. Math.random() * 255 truncates to 0..254, so 255 never appears.
            for (int i = 4; i < ((int) keys[0] ^ 0xc2fa3a3); i += (int) keys[2] ^ 0x7cc2310) {
                tempByte = (byte) (Math.random() * 255.0);
                requestData[i] = tempByte;
            }
            // Host lookup and send sit outside the inner try, so their exceptions bypass the
            // empty-cache fallback and go to rethrowUnchecked.
            InetAddress address = InetAddress.getByName(this.stunHost);
            DatagramPacket packet = new DatagramPacket(requestData, requestData.length, address, this.stunPort);
            socket.send(packet);
            // A reply longer than 512 bytes is truncated to fit, and parseResponse reads the whole
            // buffer rather than just the received length.
            byte[] responseData = new byte[512];
            DatagramPacket responsePacket = new DatagramPacket(responseData, responseData.length);
            try {
                socket.receive(responsePacket);
                advertisingData = parseResponse(responseData);
            } catch (Exception socketException) {
                ErrorReporter.getInstance().log(String.valueOf(decodeString("")) + socketException, new Object[(int) keys[1] ^ 0x1fcff2d9]);
                advertisingData = new AdvertisingIdCache();
            } finally {
                socket.close();
            }
            return advertisingData;
        } catch (Throwable throwable0) {
            throw rethrowUnchecked(throwable0);
        }
    }

    private static AdvertisingIdCache parseResponse(byte[] response) throws UnknownHostException {
        ByteBuffer buffer = ByteBuffer.wrap(response).order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position((int) keys[0] ^ 0xc2fa3a3);
        AdvertisingIdCache advertisingData = new AdvertisingIdCache();
        // Zero bytes after the reply are read as zero-type, zero-length attributes. A declared
        // length that runs past the end throws BufferUnderflowException.
        while (buffer.remaining() > 0) {
            short attributeType = buffer.getShort();
            short attributeLength = buffer.getShort();
            byte[] attributeValue = new byte[attributeLength & ((int) keys[5] ^ 0x30c1449a)];
            buffer.get(attributeValue);
            if ((attributeType & ((int) keys[5] ^ 0x30c1449a)) == ((int) keys[2] ^ 0x7cc2310)) {
                ByteBuffer attributeBuffer = ByteBuffer.wrap(attributeValue).order(ByteOrder.BIG_ENDIAN);
                // reserved byte
                attributeBuffer.get();
                byte family = attributeBuffer.get();
                short port = attributeBuffer.getShort();
                advertisingData.setPort(String.valueOf(port & ((int) keys[5] ^ 0x30c1449a)));
                // The port is stored before the family is checked, so an unrecognized family still
                // sets the port but no address.
                switch (family) {
                    case 0x1: {
                        byte[] addressBytes = new byte[4];
                        attributeBuffer.get(addressBytes);
                        String ipv4 = InetAddress.getByAddress(addressBytes).getHostAddress();
                        if (ipv4 == null) {
                            break;
                        }
                        advertisingData.setIpv4Address(ipv4);
                        break;
                    }
                    case 0x2: {
                        byte[] addressBytes = new byte[(int) keys[6] ^ 0x2d874a9a];
                        attributeBuffer.get(addressBytes);
                        String ipv6 = InetAddress.getByAddress(addressBytes).getHostAddress();
                        if (ipv6 == null) {
                            break;
                        }
                        advertisingData.setIpv6Address(ipv6);
                        break;
                    }
                }
            }
        }
        return advertisingData;
    }

    // XORs every char with a fixed key and its position.
    public static String decodeString(String str) {
        StringBuilder decoded = new StringBuilder();
        for (int j = (int) keys[1] ^ 0x1fcff2d9; j < str.length(); j += (int) keys[2] ^ 0x7cc2310) {
            char c = str.charAt(j);
            int i = (int) keys[7] ^ 0x3f6a3a5b;
            int sum = c + i;
            int orValue = ((int) keys[2] ^ 0x7cc2310) + sum + (~i | ~c);
            decoded.append((char) (j % ((int) keys[5] ^ 0x30c1449a) ^ orValue - (sum - orValue)));
        }
        return decoded.toString();
    }

    /**
     * Declaring throws T lets a checked Throwable leave methods that do not declare it. The
     * RuntimeException return type exists only so callers can write throw, since the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) (e);
    }

}
