/*
 * Produces DataMerger instances by name: subclasses may return null from create, and
 * createOrFallback then substitutes DataMerger.createInstance. The factory from getDefault always
 * returns null, so it always falls back.
 */
package internal;

public abstract class NamedInstanceFactory
{
    public abstract o.DataMerger create(final String name);
    
    public final o.DataMerger createOrFallback(final String name) {
        final o.DataMerger created = this.create(name);
        return (created != null) ? created : o.DataMerger.createInstance(name);
    }
    
    public static NamedInstanceFactory getDefault() {
        return new NamedInstanceFactory() {
            @Override
            public final o.DataMerger create(final String name) {
                return null;
            }
        };
    }
}
