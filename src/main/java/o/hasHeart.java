package o;

/**
 * The base that isRated's object helpers extend; it holds no members of its own.
 */
public abstract class hasHeart {
    hasHeart() {
    }
}
