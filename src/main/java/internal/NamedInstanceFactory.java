package internal;

public abstract class NamedInstanceFactory
{
    public abstract NamedInstance create(final String name);
    
    public final NamedInstance createOrFallback(final String name) {
        final NamedInstance created = this.create(name);
        return (created != null) ? created : NamedInstance.fromName(name);
    }
    
    public static NamedInstanceFactory getDefault() {
        return new NamedInstanceFactory() {
            @Override
            public final NamedInstance create(final String name) {
                return null;
            }
        };
    }
}
