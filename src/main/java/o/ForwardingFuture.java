/*
 * Gives callers a future they complete from outside: create returns a fresh instance, and
 * whichever of set, setException or setFuture succeeds first fixes its outcome, with later calls
 * returning false.
 */
package o;

import androidx.concurrent.futures.AbstractResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Exposes the protected setters of AbstractResolvableFuture publicly without changing their behaviour.
 */
public final class ForwardingFuture<V>
  extends AbstractResolvableFuture<V>
{
  public static <V> ForwardingFuture<V> create()
  {
    return new ForwardingFuture<>();
  }
  
  @Override
  public boolean set(V paramV)
  {
    return super.set(paramV);
  }
  
  @Override
  public boolean setException(Throwable paramThrowable)
  {
    return super.setException(paramThrowable);
  }
  
  @Override
  public boolean setFuture(ListenableFuture<? extends V> paramListenableFuture)
  {
    return super.setFuture(paramListenableFuture);
  }
  
  /**
   * The private constructor leaves create as the only way to obtain an instance.
   */
  private ForwardingFuture() {}
}
