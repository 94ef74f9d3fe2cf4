package com.calveria.android.callbacks;

public interface DigestProvider
{
    /**
     * @return the digest computed for the given values.
     */
    String onDigestRequired(final String file,
                            final String input,
                            final String info);
}
