package org.brarotro.mobile.messaging;

import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;

/** An event of the app's user, by the id of its definition, with its properties. */
@Data
@NoArgsConstructor
public class CustomEvent {
    private String definitionId;
    private Map<String, Object> properties;
}
