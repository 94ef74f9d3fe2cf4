package o;

/**
 * The base that Objects' helpers extend; it holds no members of its own.
 */
public abstract class ExtraObjectsMethodsForWeb {
    ExtraObjectsMethodsForWeb() {
    }
}
