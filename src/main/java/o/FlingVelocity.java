/*
 * Velocity source that can be read, reset and tested for a fling.
 */
package o;

public interface FlingVelocity {
    boolean canFling(float velocity);

    void clear();

    float getVelocity();
}
