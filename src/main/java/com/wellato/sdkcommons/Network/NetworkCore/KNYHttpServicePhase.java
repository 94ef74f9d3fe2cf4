package com.wellato.sdkcommons.Network.NetworkCore;

/**
 * The phases of an HTTP service invocation, in order; KNYHttpServiceHandler receives each as a message whose
 * what is the ordinal.
 */
public enum KNYHttpServicePhase {
    BeginPrepare,
    EndPrepare,
    BeginRequest,
    EndRequest
}
