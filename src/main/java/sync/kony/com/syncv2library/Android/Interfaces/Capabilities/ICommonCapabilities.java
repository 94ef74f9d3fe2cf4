package sync.kony.com.syncv2library.Android.Interfaces.Capabilities;

import sync.kony.com.syncv2library.Android.Constants.SyncLevel;

/**
 * ICommonCapabilities is interface defining capabilities common to both object types (uploadable & downloadable)
 */
public interface ICommonCapabilities {

    /**
     * Gives current version of SDK
     * @return version of SDK
     */
     String version();
    /**
     *
     * @return SyncLevel of the object being persisted
     */
    SyncLevel getSyncLevel();

    /**
     *
     * @return Return FQN of the object
     */
    String getFullyQualifiedName();
    /**
     * Return Object service instance name
     * @return object service name string
     */
    String getObjectServiceName();

    /**
     * Return current url
     * @return endpoint url string
     */
    String getEndPointURLString();

    /**
     * Method to perform integrity checks/initialization prior to sync session
     */
    void prepareForSession();

}
