package o

public interface SystemIdInfoDao {
    public abstract fun getSystemIdInfo(workSpecId: String?, generation: Int): areNotificationsEnabled?

    public abstract fun getWorkSpecIds(): List<String?>?

    public abstract fun getSystemIdInfo(id: getActiveNotifications?): areNotificationsEnabled?

    public abstract fun removeSystemIdInfo(workSpecId: String?, generation: Int)

    public abstract fun removeSystemIdInfo(workSpecId: String?)

    public abstract fun insertSystemIdInfo(systemIdInfo: areNotificationsEnabled?)

    public abstract fun removeSystemIdInfo(id: getActiveNotifications?)

    public class DefaultImpls
    public constructor() {
        public companion object {
            @JvmStatic
            public fun getSystemIdInfo(systemIdInfoDao: SystemIdInfoDao?, id: getActiveNotifications): areNotificationsEnabled? {
                return systemIdInfoDao!!.getSystemIdInfo(id.byteArrayToBitmap(), id.bitmapToByteArray())
            }

            @JvmStatic
            public fun removeSystemIdInfo(systemIdInfoDao: SystemIdInfoDao?, id: getActiveNotifications) {
                systemIdInfoDao!!.removeSystemIdInfo(id.byteArrayToBitmap(), id.bitmapToByteArray())
            }
        }
    }
}
