package com.google.android.gms.internal.mlkit_vision_label_custom;

import com.google.android.datatransport.Transformer;

/**
 * A {@link Transformer} that simply returns the original {@code byte[]}, without any transformation. This transformer can be used if the data is already in a {@code byte[]} form.
 */
public final class ByteArrayIdentityTransformer implements Transformer {
    /**
     * Singleton instance of this class.
     */
    public static final ByteArrayIdentityTransformer INSTANCE = new ByteArrayIdentityTransformer();

    @Override
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }

    private ByteArrayIdentityTransformer() {
    }
}
