package o;

/**
 * The interface of the binder that CholeskyDecomposition wraps.
 */
public interface initStorage {
}
