/*
 * Delivers the outcome of a font request to a FontRequestCallback through a chosen Executor.
 * onResult picks the branch: a successful TypefaceResult sends its typeface to
 * onTypefaceRetrieved, otherwise its result code goes to onTypefaceRequestFailed. In both cases
 * the callback is wrapped in a Runnable and handed to the executor rather than called directly, so
 * the executor decides the thread and timing.
 */
package o;

import android.graphics.Typeface;

import androidx.core.provider.CalleeHandler;
import androidx.core.provider.FontRequestWorker;
import androidx.core.provider.FontsContractCompat;
import androidx.core.provider.RequestExecutor;

import java.util.concurrent.Executor;

public class TypefaceDispatcher
{
  private final FontsContractCompat.FontRequestCallback callback;
  private final Executor executor;
  
  public TypefaceDispatcher(FontsContractCompat.FontRequestCallback paramFontRequestCallback)
  {
    // Without an executor, callbacks go through a Handler-based executor built from
    // CalleeHandler.create().
    this(paramFontRequestCallback, RequestExecutor.createHandlerExecutor(CalleeHandler.create()));
  }
  
  public TypefaceDispatcher(FontsContractCompat.FontRequestCallback paramFontRequestCallback, Executor paramExecutor)
  {
    callback = paramFontRequestCallback;
    executor = paramExecutor;
  }
  
  private void dispatchError(int paramInt)
  {
    FontsContractCompat.FontRequestCallback localFontRequestCallback = callback;
    executor.execute(new Runnable()
    {
      @Override
      public void run()
      {
        localFontRequestCallback.onTypefaceRequestFailed(paramInt);
      }
    });
  }
  
  private void dispatchTypeface(Typeface paramTypeface)
  {
    FontsContractCompat.FontRequestCallback localFontRequestCallback = callback;
    executor.execute(new Runnable()
    {
      @Override
      public void run()
      {
        localFontRequestCallback.onTypefaceRetrieved(paramTypeface);
      }
    });
  }
  
  public void onResult(FontRequestWorker.TypefaceResult paramTypefaceResult)
  {
    // Only a successful result reads mTypeface; a failed one forwards its mResult code unchanged.
    if (paramTypefaceResult.isSuccess())
    {
      dispatchTypeface(paramTypefaceResult.mTypeface);
      return;
    }
    dispatchError(paramTypefaceResult.mResult);
  }
}
