/*
 * Hashes bytes with 32-bit FNV-1a and maps three known hashes to fixed lists of native library
 * names; any other hash yields null.
 */
package o;

public class LibraryNames {
    public static int fnv1aHash(byte[] bytes) {
        // These are the FNV offset basis 2166136261 and the FNV prime, stored as signed ints.
        int hash = -2128831035;
        for (byte byte_ : bytes) {
            // byte_ is sign-extended, so bytes of 0x80 and above flip the upper 24 bits as well.
            hash = (hash ^ byte_) * 16777619;
        }
        return hash;
    }

    public static String[] getLibraries(int hash) {
        return hash == 76022324
                ? new String[]{"modpng", "c++_shared", "modft2"}
                : hash == 307682951
                        ? new String[]{"modpng", "modft2", "c++_shared", ""}
                        : hash == -698323751
                                ? new String[]{"modpng"}
                                : null;
    }
}
