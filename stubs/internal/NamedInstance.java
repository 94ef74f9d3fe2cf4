// Stand-in: WorkManager's input merger base under the name internal.NamedInstanceFactory creates
// (outside code that isn't served under this name): fromName makes an instance of the named class.
package internal;

public abstract class NamedInstance {
    public static NamedInstance fromName(String className) {
        try {
            return (NamedInstance) java.lang.Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
