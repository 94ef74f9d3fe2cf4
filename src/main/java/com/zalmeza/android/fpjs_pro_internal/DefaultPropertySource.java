/*
 * Implements PropertySource as a fixed source with no properties. Its name is the string built
 * once from the UrlBuilder in the constructor, and its type is the DefaultSourceType singleton.
 * Both property lookups return empty maps.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class DefaultPropertySource implements PropertySource {
    public final String name;
    public final DefaultSourceType type;
    public final Map properties;

    public DefaultPropertySource(UrlBuilder defaultConfig) {
        // build is called only here, so later changes to the UrlBuilder do not change the name.
        this.name = defaultConfig.build();
        this.type = DefaultSourceType.INSTANCE;
        this.properties = MapsKt.emptyMap();
    }

    @Override
    public final SourceType getType() {
        return type;
    }

    @Override
    public final Map getProperties() {
        return properties;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final Map getPropertiesFor(CertificateSource stringStringMap) {
        return MapsKt.emptyMap();
    }
}
