package o;

import java.lang.reflect.Array;

public class ArraySizeHelper {
    /**
     * Returns an array that can hold {@code newSize} elements: a new array of the same
     * component type when {@code chunks} is too short, otherwise {@code chunks} itself,
     * with the slot at {@code newSize} set to null when it is longer.
     * @param chunks array to fill
     * @param newSize number of elements the array must hold
     * @return the array to use
     */
    @SuppressWarnings("unchecked")
    public static <T> T[] resize(T[] chunks, int newSize) {
        if (chunks.length < newSize) {
            T[] newChunks =
                    (T[]) Array.newInstance(chunks.getClass().getComponentType(), newSize);
            return newChunks;
        }  else if (chunks.length > newSize) {
            chunks[newSize] = null;
        }

        return chunks;
    }
}
