/*
 * Holds one app instance's registration and device details as a mutable bean. Lombok generates a
 * getter per field, setters for all fields, equality and hashing over all fields, and a string
 * form. Instances come from the empty constructor, the pushRegId-only one, or the one that sets
 * every field, and can be changed later through setters.
 */
package org.brarotro.mobile.messaging.api.appinstance;

import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hash code cover every field, including the map's contents, so changing a field
 * while the instance sits in a hash set or map key changes its hash.
 */
@EqualsAndHashCode
@ToString
@Setter
@NoArgsConstructor
public class AppInstance {

    /**
     * Only field set by the single-argument constructor.
     */
    @Getter private String pushRegId;

    /**
     * Reg enabled flag
     */
    @Getter private Boolean regEnabled;

    /**
     * Notifications enabled flag
     */
    @Getter private Boolean notificationsEnabled;

    /**
     * SDK version
     */
    @Getter private String sdkVersion;

    /**
     * App version
     */
    @Getter private String appVersion;

    /**
     * OS
     */
    @Getter private String os;

    /**
     * OS version
     */
    @Getter private String osVersion;

    /**
     * Device manufacturer
     */
    @Getter private String deviceManufacturer;

    /**
     * Device model
     */
    @Getter private String deviceModel;

    /**
     * Device secure
     */
    @Getter private Boolean deviceSecure;

    /**
     * Language
     */
    @Getter private String language;

    /**
     * Device timezone offset
     */
    @Getter private String deviceTimezoneOffset;

    @Getter private String applicationUserId;

    /**
     * Device name
     */
    @Getter private String deviceName;

    /**
     * Custom attributes
     */
    @Getter private Map<String, Object> customAttributes;

    /**
     * Being a boxed Boolean, its Lombok accessors are getIsPrimary and setIsPrimary.
     */
    @Getter private Boolean isPrimary;

    /**
     * Push service type
     */
    @Getter private PushServiceType pushServiceType;

    /**
     * Push service token
     */
    @Getter private String pushServiceToken;

    /**
     * All other fields stay null here, flags included, since they are boxed types.
     */
    public AppInstance(String pushRegId) {
        this.pushRegId = pushRegId;
    }

    /**
     * Arguments bind by position, so two adjacent String or Boolean arguments can be swapped
     * without a compile error.
     */
    public AppInstance(
            String pushRegId, Boolean regEnabled, Boolean notificationsEnabled,
            String sdkVersion, String appVersion, String os, String osVersion,
            String deviceManufacturer, String deviceModel, Boolean deviceSecure,
            String language, String deviceTimezoneOffset, String applicationUserId,
            String deviceName, Map<String, Object> customAttributes, Boolean isPrimary,
            PushServiceType pushServiceType, String pushServiceToken
    ) {
        this.pushRegId = pushRegId;
        this.regEnabled = regEnabled;
        this.notificationsEnabled = notificationsEnabled;
        this.sdkVersion = sdkVersion;
        this.appVersion = appVersion;
        this.os = os;
        this.osVersion = osVersion;
        this.deviceManufacturer = deviceManufacturer;
        this.deviceModel = deviceModel;
        this.deviceSecure = deviceSecure;
        this.language = language;
        this.deviceTimezoneOffset = deviceTimezoneOffset;
        this.applicationUserId = applicationUserId;
        this.deviceName = deviceName;
        // Keeps the caller's map reference, so later changes to that map show through this
        // instance.
        this.customAttributes = customAttributes;
        this.isPrimary = isPrimary;
        this.pushServiceType = pushServiceType;
        this.pushServiceToken = pushServiceToken;
    }
}
