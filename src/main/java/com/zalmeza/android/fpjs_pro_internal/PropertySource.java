/*
 * Contract for a named source with a SourceType, a general property map and a map looked up for a
 * given CertificateSource.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.Map;

public interface PropertySource {

    public abstract Map getProperties();

    public abstract SourceType getType();

    public abstract Map getPropertiesFor(CertificateSource id);

    public abstract String getName();
}
