/*
 * Reads and writes nullable binder interfaces and parcelables to a Parcel, and checks that a
 * parcel was read to its end. writeParcelable and zaa share one format: an int flag, 0 for null,
 * or 1 followed by the object's own writeToParcel data, so a reader must use zaa to stay aligned.
 * zab throws BadParcelableException when bytes remain, building its message from text produced by
 * decodeString and the count of bytes left. The helpers also advance the shared counters stateB
 * and stateC, each reduced modulo 128, which decodeString does not read.
 */
package com.google.android.gms.internal.base;

import android.graphics.PointF;
import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

import o.IMediaSessionStub;
import o.onItemLoaded;

public final class zac{

    /**
     * Sets xorKey, which decodeString combines with a fixed constant before applying it to each
     * decoded value; the static initializer calls this so the key is set before any decode.
     */
    static void initXorKey(){
        xorKey=5798437387155139938L;
    }

    /**
     * Private constructor, so only the static helpers are offered.
     */
    private zac(){
    }

    /**
     * Writes the interface's binder, or a null binder when in is null, so readStrongBinder on the
     * other side gives null back.
     */
    public static void writeInterface(Parcel out,IInterface in){
        int xor=2;
        int i=xor%xor;
        stateC=(stateB+25)%128;
        if(in==null){
            out.writeStrongBinder(null);
            int round=stateC+93;
            stateB=round%128;
            if(round%xor!=0){
                throw null;
            }
            return;
        }
        out.writeStrongBinder(in.asBinder());
    }

    /**
     * Writes 0 for null, otherwise 1 followed by the parcelable's data written with flags 0; zaa
     * reads this layout back.
     */
    public static void writeParcelable(Parcel out,Parcelable in){
        int xor=2;
        int i=xor%xor;
        int state=stateC;
        stateB=(state+25)%128;
        if(in==null){
            out.writeInt(0);
            int round=state+53;
            stateB=(round)%128;
            int parity=round%xor;
            return;
        }
        out.writeInt(1);
        in.writeToParcel(out,0);
    }

    /**
     * Reads the flag written by writeParcelable: 0 yields null and reads nothing more, while any
     * other value hands the parcel to creator.createFromParcel, which reads the object from the
     * current position.
     */
    public static Parcelable zaa(Parcel in,Parcelable.Creator creator){
        int xor=2;
        int i=xor%xor;
        int round=stateC+85;
        stateB=round%128;
        if(round%xor!=0){
            in.readInt();
            throw null;
        }
        if(in.readInt()==0){
            int next=stateB+1;
            stateC=next%128;
            if(next%xor==0){
                ((Object)null).hashCode();
                throw null;
            }
            return null;
        }
        return (Parcelable)creator.createFromParcel(in);
    }

    static{
        // The counters start at fixed values, and every later update reduces them modulo 128.
        stateB=0;
        stateC=1;
        dispatchSeed=1;
        dispatchCursor=0;
        stateA=1;
        initXorKey();
        // Captures this class's loader once, during class initialization.
        zaa=com.google.android.gms.internal.base.zac.class.getClassLoader();
        int round=zac.stateA+81;
        stateD=round%128;
        int parity=round%2;
    }

    /**
     * Ensures the parcel has been read to its end. With dataAvail zero or less it returns;
     * otherwise it throws a BadParcelableException whose message is the decoded text followed by
     * the leftover count, so a parcel with 12 unread bytes yields a message ending in 12.
     */
    public static void zab(Parcel in){
        int xor=2;
        int i=xor%xor;
        stateC=(stateB+103)%128;
        int available=in.dataAvail();
        if(available<=0){
            int round=stateB+9;
            stateC=round%128;
            if(round%xor==0){
                ((Object)null).hashCode();
                throw null;
            }
            return;
        }
        char[] encoded={};
        // keyIndex seeds the dispatcher's e field before decoding begins.
        int keyIndex=17291-KeyEvent.keyCodeFromString("");
        Object[] decoded=new Object[1];
        decodeString(encoded,keyIndex,decoded);
        StringBuilder s=new StringBuilder(((String)decoded[0]).intern());
        s.append(available);
        BadParcelableException badParcelableException=new BadParcelableException(s.toString());
        throw badParcelableException;
    }


    private static long xorKey;

    private static int stateD;

    private static int stateB;

    private static int stateC;

    /**
     * dispatchSeed and dispatchCursor are counters used only by decodeString; the parity of
     * dispatchSeed+29 picks which formula builds each value.
     */
    private static int dispatchSeed;

    private static int dispatchCursor;

    private static int stateA;

    private static final ClassLoader zaa;

    // Decodes the given characters through reflective helpers and stores the result in out[0].
    private static void decodeString(char[] chars,int keyIndex,Object[]out){
        // Works in two passes. The first turns each input char into a long through a reflectively
        // resolved method and combines it with the key into buffer. The second narrows each long
        // to a char and stores the resulting string in out[0]. Neither loop increments
        // dispatcher.c itself, so each loop can only end through the method invoked with
        // (dispatcher, dispatcher) after each element.
        try{
            int i=2%2;
            IMediaSessionStub dispatcher=new IMediaSessionStub();
            dispatcher.e=keyIndex;
            int length=chars.length;
            long[] buffer=new long[length];
            // dispatcher.c is the position shared by both passes; it is reset to 0 before each
            // one.
            dispatcher.c=0;

            while(true){
                Throwable failure;
                decode:{
                    if(dispatcher.c>=chars.length){
                        char[] chars2=new char[length];
                        dispatcher.c=0;
                        while(true){
                            if(dispatcher.c>=chars.length){
                                String str=new String(chars2);
                                int round=dispatchSeed+15;
                                dispatchCursor=round%128;
                                int parity=round%2;
                                out[0]=str;
                                return;
                            }
                            int round=dispatchCursor+57;
                            dispatchSeed=round%128;
                            int parity=round%2;
                            // The cast keeps only the low 16 bits of each long.
                            chars2[dispatcher.c]=(char)(int)buffer[dispatcher.c];
                            try{
                                Object[] args={dispatcher,dispatcher};
                                // When getCachedMethod gives null for this id, resolveMethod
                                // supplies the Method instead; either way it is invoked statically
                                // with a null receiver.
                                Object method=onItemLoaded.getCachedMethod(1140222391);
                                if(method==null){
                                    float pointLength=PointF.length(0.0F,0.0F);
                                    method=onItemLoaded.resolveMethod((char)(3569
                                            -(pointLength>0.0F?1:pointLength==0.0F?0:-1)),
                                            1230-Gravity.getAbsoluteGravity(0,0),
                                            24-(android.os.Process.myTid()>>22),1371516197,false,"",
                                            new Class[]{Object.class,Object.class});
                                }
                                ((Method)method).invoke(null,args);
                            } catch(Throwable t){
                                // A failure here leaves the loop and is unwrapped below before it
                                // is rethrown.
                                failure=t;
                                break;
                            }
                        }
                    } else{
                        int round=dispatchSeed+29;
                        dispatchCursor=round%128;
                        // The counter's parity picks the combination: an odd value multiplies the
                        // result by the masked key, an even one XORs it. Both paths then advance
                        // the position in the same way.
                        if(round%2!=0){
                            int pos=dispatcher.c;
                            char c=chars[dispatcher.c];
                            long value;
                            try{
                                Object[] args=new Object[3];
                                args[2]=dispatcher;
                                args[1]=dispatcher;
                                args[0]=(int)c;
                                Object method=onItemLoaded.getCachedMethod(-1473744609);
                                if(method==null){
                                    method=onItemLoaded.resolveMethod((char)(View.getDefaultSize(0,
                                            0)+17871),1107-TextUtils.indexOf("",'0',0,0),
                                            19-TextUtils.indexOf("",'0',0),-1168001651,false,"",
                                            new Class[]{int.class,Object.class,Object.class});
                                }
                                // The resolved method takes the char as an int plus the dispatcher
                                // twice, and returns a boxed Long.
                                value=(Long)((Method)method).invoke(null,args);
                            } catch(Throwable t){
                                // Reflection wraps the callee's exception in
                                // InvocationTargetException. Throwing getCause() surfaces the
                                // original, and a throwable without a cause is rethrown as it is.
                                Throwable cause=t.getCause();
                                if(cause!=null){
                                    throw cause;
                                }
                                throw t;
                            }
                            // With mask m = xorKey ^ 0x7df3d14ad44def89, a value of 3 stores 3*m
                            // here but 3^m on the XOR path below.
                            buffer[pos]=value*(xorKey^0x7df3d14ad44def89L);
                            try{
                                Object[] args={dispatcher,dispatcher};
                                Object method=onItemLoaded.getCachedMethod(1140222391);
                                if(method==null){
                                    method=onItemLoaded.resolveMethod((char)(3569
                                            -View.MeasureSpec.getMode(0)),
                                            (android.os.Process.getThreadPriority(0)+20>>6)+1230,
                                            24-(android.os.Process.getThreadPriority(0)+20>>6),1371516197,false,
                                            "",new Class[]{Object.class,Object.class});
                                }
                                ((Method)method).invoke(null,args);
                                continue;
                            } catch(Throwable t){
                                Throwable cause=t.getCause();
                                if(cause!=null){
                                    throw cause;
                                }
                                throw t;
                            }
                        }
                        int pos=dispatcher.c;
                        char c=chars[dispatcher.c];
                        long value;
                        try{
                            Object[] args=new Object[3];
                            args[2]=dispatcher;
                            args[1]=dispatcher;
                            args[0]=(int)c;
                            Object method=onItemLoaded.getCachedMethod(-1473744609);
                            if(method==null){
                                long elapsedRealtime=SystemClock.elapsedRealtime();
                                method=onItemLoaded.resolveMethod((char)((elapsedRealtime<0L
                                        ?-1:elapsedRealtime==0L?0:1)+17870),
                                        1108-(android.os.Process.getThreadPriority(0)+20>>6),
                                        20-(android.os.Process.getThreadPriority(0)+20>>6),-1168001651,false,
                                        "",new Class[]{int.class,Object.class,Object.class});
                            }
                            value=(Long)((Method)method).invoke(null,args);
                        } catch(Throwable t){
                            failure=t;
                            break decode;
                        }
                        buffer[pos]=value^(xorKey^0x7df3d14ad44def89L);
                        try{
                            Object[] args={dispatcher,dispatcher};
                            Object method=onItemLoaded.getCachedMethod(1140222391);
                            if(method==null){
                                char key=(char)(3569-View.MeasureSpec.makeMeasureSpec(0,0));
                                float complexToFloat=TypedValue.complexToFloat(0);
                                method=onItemLoaded.resolveMethod(key,
                                        (complexToFloat>0.0F?1:complexToFloat==0.0F?0:-1)+1230,
                                        24-(android.os.Process.myPid()>>22),1371516197,false,"",
                                        new Class[]{Object.class,Object.class});
                            }
                            ((Method)method).invoke(null,args);
                            continue;
                        } catch(Throwable t){
                            failure=t;
                        }
                    }
                }
                // Every failure that breaks out of the decode block arrives here and is unwrapped
                // the same way.
                Throwable cause=failure.getCause();
                if(cause!=null){
                    throw cause;
                }
                throw failure;
            }
        } catch(Throwable thrown){
            // rethrow lets checked throwables escape without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable is thrown unchanged while the compiler
     * treats it as unchecked. The declared RuntimeException is never actually returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
        throw (T)thrown;
    }
}
