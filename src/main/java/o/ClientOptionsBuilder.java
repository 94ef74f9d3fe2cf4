package o;

/**
 * Collects the values that a ClientOptions is made from: the save-dialog flag and the session name.
 */
public class ClientOptionsBuilder {
    protected boolean flag = false;
    protected String name;

    public ClientOptionsBuilder() {
    }
}
