package com.wellato.cms.services.metrics;

import com.wellato.cms.common.KonyCMSException;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The metrics service of the CMS client: sessions, events, custom metrics and error reports.
 */
public interface MetricsService {

    /**
     * The kinds of events; toString is the event type that the server records.
     */
    enum EventType {
        EVENT_TYPE_ERROR("Error"),
        EVENT_TYPE_EXCEPTION("Exception"),
        EVENT_TYPE_CRASH("Crash"),
        EVENT_TYPE_SERVICE_REQUEST("ServiceRequest"),
        EVENT_TYPE_SERVICE_RESPONSE("ServiceResponse");

        private final String eventTypeName;

        EventType(String eventTypeName) {
            this.eventTypeName = eventTypeName;
        }

        @Override
        public String toString() {
            return eventTypeName;
        }
    }

    /**
     * How buffered events are sent.
     */
    enum EventConfigType {
        BUFFER,
        INSTANT
    }

    void sendCustomMetrics(String customGroupId, Object metrics);

    void setUserId(String userId);

    void setEventConfig(EventConfigType eventConfigType, int eventBufferAutoFlushCount, int eventBufferOverflowCount)
            throws KonyCMSException;

    void setBatchSize(int batchSize);

    void setFlowTag(String flowTag) throws KonyCMSException;

    String getFlowTag();

    void clearFlowTag();

    void reportError(String errorCode, String component, String logMessage, String params);

    void reportHandledException(String message, String className, String methodName, String additionalData);

    void sendEvent(EventType eventType, String category, String action, String label, String value, String metaData);

    void flushEvents();

    Vector<Hashtable> getEventsInBuffer();

    void setSessionId(String sessionId);
}
