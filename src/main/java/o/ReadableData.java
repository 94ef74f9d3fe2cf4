/*
 * Holds an int length and a byte array read from a Deserializer, with the int read first and then
 * the array.
 */
package o;

import java.io.IOException;

public class ReadableData implements Deserializable {
    public int length;
    public byte[] data;

    @Override
    public void readFrom(Deserializer deserializer) throws IOException {
        this.length = deserializer.readInt();
        this.data = (byte[]) deserializer.readObject(byte[].class);
    }
}
