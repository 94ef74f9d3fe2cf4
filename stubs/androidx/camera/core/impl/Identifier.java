// Stand-in for androidx.camera.core.impl.Identifier (camera-core, not served): a value that identifies something.
package androidx.camera.core.impl;

public abstract class Identifier {
    public abstract Object getValue();
}
