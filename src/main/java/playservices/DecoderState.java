/*
 * Holds a mutable offset and seed as public fields.
 */
package playservices;

public class DecoderState {
    public int offset;
    public int seed;
}
