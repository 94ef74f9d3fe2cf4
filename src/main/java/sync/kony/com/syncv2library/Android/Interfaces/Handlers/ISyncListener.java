package sync.kony.com.syncv2library.Android.Interfaces.Handlers;

/** A subscriber to an object's sync session updates. */
public interface ISyncListener {
}
