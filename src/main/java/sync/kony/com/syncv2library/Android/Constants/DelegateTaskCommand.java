package sync.kony.com.syncv2library.Android.Constants;

/** The command that a sync step hands to the delegate invoker step. */
public enum DelegateTaskCommand {
    DataDownload
}
