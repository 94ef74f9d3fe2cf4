/*
 * Builds a task that uploads changes for one syncable object. The constructor stores the object,
 * and an UploadBatchParams built from it, in the task's input context. It then registers three
 * subtasks linked by dependencies: a client change uploader, a delegate invoker and a changes
 * committer. The context keys, the task name and the error texts are all produced at run time by
 * decodeString. decodeString runs character pairs through 16 rounds whose mixing step is a method
 * found through MethodResolver and invoked by reflection. Its counters and key characters are
 * static and shared across calls.
 */
package sync.kony.com.syncv2library.Android.Tasks;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.wellato.TaskFramework.Core.Task;
import com.wellato.TaskFramework.Exceptions.CyclicDependencyException;
import com.wellato.TaskFramework.Exceptions.CyclicParentChildHierarchyException;
import com.wellato.TaskFramework.Exceptions.InvalidSubtaskException;
import com.wellato.TaskFramework.Exceptions.TaskAlreadyStartedException;
import com.wellato.TaskFramework.Exceptions.TooManySubTasksException;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import support.DecodeCursor;
import support.MethodResolver;

import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.UploadBatchParams;
import sync.kony.com.syncv2library.Android.Subtasks.SyncDelegateInvokerTask;
import sync.kony.com.syncv2library.Android.Subtasks.SyncUploadSubtasks.ClientChangeUploaderTask;
import sync.kony.com.syncv2library.Android.Subtasks.SyncUploadSubtasks.UploadChangesCommitterTask;

public class SyncUploadTask extends Task {


    /**
     * Stores the syncable object and its upload batch parameters in the input context before any
     * subtask is created, so the subtasks are set up only after their inputs exist. Any of the
     * five task-framework setup exceptions is wrapped into an OfflineObjectsException.
     */
    public SyncUploadTask(ISyncableObject syncableobject) throws OfflineObjectsException {

        // The name has to come from a static helper because the superclass constructor call must
        // be the first statement.
        super(taskName());
        try {


            ConcurrentHashMap<String, Object> inputContext = getInputContext();
            Object[] objectKey = new Object[1];
            decodeString(new char[]{}, 10 - TextUtils.getOffsetBefore("", 0), objectKey);
            // The key string is built by decodeString, with its length given by the second
            // argument, and interned before use as a map key.
            inputContext.put(((String) objectKey[0]).intern(), syncableobject);
            ConcurrentHashMap<String, Object> paramsContext = getInputContext();
            UploadBatchParams params = new UploadBatchParams(syncableobject);
            Object[] paramsKey = new Object[1];
            decodeString(new char[]{}, 16 - TextUtils.indexOf("", '0'), paramsKey);
            // The params object is built from the same syncableobject, so both context entries
            // describe one upload.
            paramsContext.put(((String) paramsKey[0]).intern(), params);
            setupSubTasks();

        } catch (TaskAlreadyStartedException | TooManySubTasksException | CyclicParentChildHierarchyException | InvalidSubtaskException | CyclicDependencyException ex) {
            Object[] errorText = new Object[1];
            decodeString(new char[]{}, TextUtils.indexOf("", "", 0) + 19, errorText);
            String text = ((String) errorText[0]).intern();
            Object[] errorDetail = new Object[1];
            decodeString(new char[]{}, 51 - Color.argb(0, 0, 0, 0), errorDetail);
            String detail = ((String) errorDetail[0]).intern();
            // Error code 2906 is used for every setup failure, and the original exception is kept
            // as the cause.
            throw new OfflineObjectsException(2906, text, detail, ex);

        }
    }

    /**
     * Decodes the task name into a one-element holder array and returns it interned, because
     * decodeString reports its result only through that array.
     */
    private static String taskName() {

        Object[] name = new Object[1];
        decodeString(new char[]{}, KeyEvent.keyCodeFromString("") + 14, name);
        return ((String) name[0]).intern();
    }

    /**
     * Creates the three upload subtasks, adds them to this task and links them as a chain:
     * uploader to delegate invoker, then delegate invoker to committer. Each subtask has no
     * constructor arguments and reads what it needs from the shared context.
     */
    private void setupSubTasks() throws TaskAlreadyStartedException, TooManySubTasksException,
            CyclicParentChildHierarchyException, InvalidSubtaskException, CyclicDependencyException {

        int zero = 2 % 2;
        ClientChangeUploaderTask clientChangeUploaderTask = new ClientChangeUploaderTask();
        SyncDelegateInvokerTask syncDelegateInvokerTask = new SyncDelegateInvokerTask();


        UploadChangesCommitterTask uploadChangesCommitterTask = new UploadChangesCommitterTask();


        // All three subtasks are registered in one call before addDependencyBetween links any of
        // them.
        addSubTasks(Arrays.asList(new Task[]{clientChangeUploaderTask
                , syncDelegateInvokerTask
                , uploadChangesCommitterTask
        }));

        addDependencyBetween(clientChangeUploaderTask, syncDelegateInvokerTask);
        addDependencyBetween(syncDelegateInvokerTask, uploadChangesCommitterTask);
        int step = rotateState + 37;
        rotateIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Byte table read by lookupName; it is empty here.
     */
    private static final byte[] encryptedData = {};
    private static final int seedValue = 66;
    /**
     * sequenceState and sequenceStep are static, so every decodeString call advances them, and
     * their values carry over between calls.
     */
    private static int sequenceState = 0;
    private static int sequenceStep = 1;
    /**
     * The four key characters feed the round mixing: keyCharThree and keyCharFour for the right
     * half, keyCharOne and keyCharTwo for the left half.
     */
    private static char keyCharOne = '\u19b9';
    private static char keyCharTwo = '\u391e';
    private static int rotateState = 0;
    private static int rotateIndex = (128 + 1) % 128;
    private static char keyCharThree = '\u243e';

    private static char keyCharFour = '\u5173';

    // Decodes the given character pairs in 16 rounds and stores the first len chars as a String in out[0].
    private static void decodeString(char[] charArray, int len, Object[] out) {
        try {


            int zero = 2 % 2;


            // The cursor is an object, not a local int, so the reflected advance method can move
            // it.
            DecodeCursor cursor = new DecodeCursor();
            // Output has the same length as the input; only the first len characters are kept at
            // the end.
            char[] result = new char[charArray.length];
            cursor.index = 0;

            char[] pair = new char[2];
            while (cursor.index < charArray.length) {


                pair[0] = charArray[cursor.index];
                // Input is read two characters at a time, so the loop expects an even-length
                // array.
                pair[1] = charArray[cursor.index + 1];


                int outerStep = sequenceStep + 43;
                sequenceState = outerStep % 128;
                int outerParity = outerStep % 2;
                // Round constant: it starts at 58224 and drops by 40503 after each round, so after
                // 16 rounds it is 58224 - 16 × 40503 = -589824, in plain int arithmetic.
                int sum = 58224;


                for (int count = 0; count < 16; ++count) {

                    int roundStep = sequenceState + 117;
                    sequenceStep = roundStep % 128;
                    int roundParity = roundStep % 2;

                    char right = pair[1];
                    char left = pair[0];
                    // Java binds + tighter than ^, so this is (left + sum) XOR ((left << 4) +
                    // key). The key is keyCharThree XORed with a long and cut to its low 16 bits
                    // by the char cast.
                    int mixedLeft = left + sum ^ (left << 4) + (char) (int) (keyCharThree ^ 0xf7d1d4bd49eb7faL);
                    int shiftedLeft = left >>> 5;
                    char rightKey = keyCharFour;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) rightKey;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) right;
                        // The reflected method is cached under a fixed id; it is resolved through
                        // MethodResolver only on a cache miss.
                        Object method = MethodResolver.getCached(516892051);
                        if (method == null) {
                            char nameKey = (char) (AndroidCharacter.getMirror('0') + 29624);
                            int nameOffset = TextUtils.getTrimmedLength("") + 2086;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int nameLength = (currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 16;
                            byte zeroByte = (byte) 0;
                            byte minusOne = (byte) (zeroByte - 1);
                            method = MethodResolver.resolve(nameKey, nameOffset, nameLength, 210166017,
                                    false, lookupName(zeroByte, minusOne, (byte) (minusOne + 1)),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // The method is static, hence the null receiver, and returns a Character
                        // that becomes the new right half.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps errors thrown by the target, so the underlying cause is
                        // rethrown when present.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = newRight;

                    char oldLeft = pair[0];
                    // Same mixing as for the right half, but driven by the freshly computed right
                    // half and keyCharOne, which makes each round depend on the previous step.
                    int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyCharOne ^ 0xf7d1d4bd49eb7faL);
                    int shiftedRight = newRight >>> 5;
                    char leftKey = keyCharTwo;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) leftKey;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) oldLeft;
                        Object method = MethodResolver.getCached(516892051);
                        if (method == null) {
                            char nameKey = (char) (View.getDefaultSize(0, 0) + 29672);
                            int nameOffset = 2085 - android.os.Process.getGidForName("");
                            int nameLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17;
                            byte zeroByte = (byte) 0;
                            byte minusOne = (byte) (zeroByte - 1);
                            method = MethodResolver.resolve(nameKey, nameOffset, nameLength, 210166017,
                                    false, lookupName(zeroByte, minusOne, (byte) (minusOne + 1)),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // Resolved under the same cache id as the right-half call, so both halves
                        // share one mixing method.
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = newLeft;
                    sum -= 40503;


                    int tailStep = sequenceState + 51;
                    sequenceStep = tailStep % 128;
                    int tailParity = tailStep % 2;
                }

                // The decoded pair is written back at the same positions it was read from.
                result[cursor.index] = pair[0];
                result[cursor.index + 1] = pair[1];


                // Advances the cursor to the next pair
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodResolver.getCached(-848670703);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = MethodResolver.resolve((char) ((globalActionKeyTimeout
                                        < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                16778418 + Color.rgb(0, 0, 0), 16 + View.combineMeasuredStates(0, 0),
                                -551316349, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Only the first len characters of the decoded buffer become the string.
            out[0] = new String(result, 0, len);
        } catch (Throwable throwable) {


            // Any throwable, checked or not, leaves through rethrow, so decodeString needs no
            // throws clause.
            throw rethrow(throwable);
        }
    }


    /**
     * Builds a string of length 1 - 2 × lengthSeed, starting from the value 111 - 3 × valueSeed
     * and then subtracting successive bytes of encryptedData read from offsetSeed + 5 onward.
     */
    private static String lookupName(final int lengthSeed, final short offsetSeed, final int valueSeed) {
        int value = 111 - valueSeed * 3;
        final byte[] data = encryptedData;
        int offset = offsetSeed + 4;
        // With lengthSeed 0, as both callers pass, the length is 1, so the loop stores the first
        // value and returns before it reads encryptedData.
        final int length = 1 - lengthSeed * 2;
        final byte[] array = new byte[length];
        int position;
        if (data == null) {
            position = 0;
            value = -offset + length;

        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            array[position] = (byte) value;
            if (next == length) {
                // String(byte[], int hibyte) puts the high byte 0 on each byte, so each byte
                // becomes one character.
                return new String(array, 0);
            }
            offset++;
            byte delta = data[offset];
            position = next;
            value = -delta + value;
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so the original throwable is thrown
     * unchanged. The RuntimeException return type lets callers write "throw rethrow(...)" so the
     * compiler sees that the method ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
