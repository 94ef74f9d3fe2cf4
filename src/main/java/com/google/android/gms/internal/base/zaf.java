/*
 * Builds the Feature constants zaa and zab during class initialization. The static initializer
 * fills the key settings through initKeys, decodes a name with decodeString, and wraps it as a
 * Feature with version 1, which zab holds as its only element. decodeString first maps each key
 * char through a reflectively resolved method, derives a shift from keyShift the same way, and
 * then reads the key table through one of three index arrays chosen by useReverseIndex and
 * useDirectIndex. saveTransactionRecord builds the short strings passed to the method resolver.
 */
package com.google.android.gms.internal.base;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.Feature;

import java.lang.reflect.Method;

import o.MediaControllerCompat;
import o.onItemLoaded;

public final class zaf{


    /**
     * Called once from the static initializer before the decode; with both flags set to true,
     * decodeString takes its reverse-index branch.
     */
    static void initKeys(){
        keyChars=new char[]{};
        keyShift=536432120;
        useDirectIndex=true;
        useReverseIndex=true;
    }

    // Decodes a string from the key table using one of three index sources and stores it in out[0].
    private static void decodeString(char[] chars,byte[] indices,int[] order,int keyIndex,Object[]out){
        // Every path writes its result to out[0] and returns; failures leave the labelled block
        // and are unwrapped below.
        try{
            int i=2%2;
            MediaControllerCompat compat=new MediaControllerCompat();
            char[] keys=keyChars;
            Throwable failure;
            decode:{
                // When keyChars is set, each key char is first replaced by the char the resolved
                // method returns for it, and the translated table is used from then on.
                if(keys!=null){
                    int round=dispatchSeed+125;
                    dispatchCursor=round%128;
                    int length;
                    char[] chars2;
                    if(round%2!=0){
                        length=keys.length;
                        chars2=new char[length];
                    } else{
                        length=keys.length;
                        chars2=new char[length];
                    }
                    for(int index=0;index<length;index++){
                        char c=keys[index];
                        char decoded;
                        try{
                            Object[] args={(int)c};
                            Object method=onItemLoaded.getCachedMethod(357796806);
                            if(method==null){
                                char key=(char)TextUtils.indexOf("","");
                                int offset=View.MeasureSpec.getMode(0)+2745;
                                int count=67-(ViewConfiguration.getFadingEdgeLength()>>16);
                                byte base=(byte)-1;
                                byte next=(byte)(base+1);
                                method=onItemLoaded.resolveMethod(key,offset,count,119164756,false,
                                        saveTransactionRecord(base,next,(byte)(next+1)),new Class[]{int.class});
                            }
                            decoded=(Character)((Method)method).invoke(null,args);
                        } catch(Throwable t){
                            failure=t;
                            break decode;
                        }
                        chars2[index]=decoded;
                    }
                    keys=chars2;
                }
                // charCode is subtracted from every table entry read below, so all output chars
                // share one offset.
                int shiftSeed=keyShift;
                int charCode;
                try{
                    Object[] args={shiftSeed};
                    Object method=onItemLoaded.getCachedMethod(2128709367);
                    charCode=(Integer)((Method)(method==null
                            ?onItemLoaded.resolveMethod((char)(ViewConfiguration.getScrollBarSize()
                            >>8),TextUtils.indexOf("",'0',0,0)+1188,
                            15-(ViewConfiguration.getPressedStateDuration()>>16),1822966373,false,"",
                            new Class[]{int.class}):method)).invoke(null,args);
                } catch(Throwable t){
                    failure=t;
                    break decode;
                }
                // Reverse branch: indices is read back to front, and keyIndex is added to each
                // index. For example, indices {2,0} with keyIndex 1 gives keys[1] for position 0
                // and keys[3] for position 1, each minus charCode.
                if(useReverseIndex){
                    int round=dispatchSeed+11;
                    dispatchCursor=round%128;
                    char[] chars3;
                    if(round%2!=0){
                        compat.a=indices.length;
                        chars3=new char[compat.a];
                    } else{
                        compat.a=indices.length;
                        chars3=new char[compat.a];
                    }
                    compat.e=0;
                    // compat.e is not incremented in this loop; the loop ends only through the
                    // method invoked with (compat, compat) after each char.
                    while(compat.e<compat.a){
                        chars3[compat.e]=(char)(keys[indices[compat.a-1-compat.e]+keyIndex]-charCode);
                        try{
                            Object[] args={compat,compat};
                            Object method=onItemLoaded.getCachedMethod(1242745222);
                            if(method==null){
                                char key=(char)(-1-TextUtils.indexOf("",'0',0,0));
                                int offset=1490-(ViewConfiguration.getFadingEdgeLength()>>16);
                                int count=Color.alpha(0)+42;
                                byte base=(byte)-1;
                                byte next=(byte)(base+1);
                                method=onItemLoaded.resolveMethod(key,offset,count,1482362132,false,
                                        saveTransactionRecord(base,next,(byte)next),new Class[]{Object.class,Object.class});
                            }
                            ((Method)method).invoke(null,args);
                        } catch(Throwable t){
                            failure=t;
                            break decode;
                        }
                    }
                    String str=new String(chars3);
                    out[0]=str;
                    return;
                }
                // Direct branch: the chars argument is read back to front and keyIndex is
                // subtracted, so this branch is reached only when useReverseIndex is false.
                if(useDirectIndex){
                    compat.a=chars.length;
                    char[] chars3=new char[compat.a];
                    compat.e=0;
                    while(compat.e<compat.a){
                        int round=dispatchCursor+7;
                        dispatchSeed=round%128;
                        int parity=round%2;
                        chars3[compat.e]=(char)(keys[chars[compat.a-1-compat.e]-keyIndex]-charCode);
                        try{
                            Object[] args={compat,compat};
                            Object method=onItemLoaded.getCachedMethod(1242745222);
                            if(method==null){
                                float scrollFriction=ViewConfiguration.getScrollFriction();
                                char key=(char)(1-(scrollFriction>0.0F?1:scrollFriction==0.0F?0:-1));
                                int offset=(ViewConfiguration.getKeyRepeatDelay()>>16)+1490;
                                int count=(android.os.Process.myPid()>>22)+42;
                                byte base=(byte)-1;
                                byte next=(byte)(base+1);
                                method=onItemLoaded.resolveMethod(key,offset,count,1482362132,false,
                                        saveTransactionRecord(base,next,(byte)next),new Class[]{Object.class,Object.class});
                            }
                            ((Method)method).invoke(null,args);
                        } catch(Throwable t){
                            failure=t;
                            break decode;
                        }
                    }
                    String str=new String(chars3);
                    out[0]=str;
                    return;
                }
                // The fallback branch uses the order array when neither flag is set.
                int position=0;
                compat.a=order.length;
                char[] chars3=new char[compat.a];
                while(true){
                    compat.e=position;
                    if(compat.e>=compat.a){
                        break;
                    }
                    int round=dispatchSeed+107;
                    dispatchCursor=round%128;
                    if(round%2!=0){
                        int level=compat.e;
                        int mode=compat.a;
                        chars3[level]=(char)(keys[order[0-compat.e]-keyIndex]>>charCode);
                        position=compat.e;
                        continue;
                    }
                    // On an even counter, order is read back to front with keyIndex subtracted,
                    // and the position advances by one.
                    chars3[compat.e]=(char)(keys[order[compat.a-1-compat.e]-keyIndex]-charCode);
                    position=compat.e+1;
                }
                String str=new String(chars3);
                out[0]=str;
                return;
            }
            Throwable cause=failure.getCause();
            if(cause!=null){
                throw cause;
            }
            throw failure;
        } catch(Throwable thrown){
            throw rethrow(thrown);
        }
    }

    static{
        // dispatchBuffer must be set before decodeString reaches saveTransactionRecord below, and
        // initKeys must run before the decode reads keyChars, keyShift and the flags.
        dispatchBuffer=new byte[]{};
        encodedLength=219;
        dispatchCursor=0;
        dispatchSeed=1;
        stateB=0;
        stateA=1;
        initKeys();
        // Touching CREATOR makes sure Feature is initialized first.
        Object creator=Feature.CREATOR;
        byte[] indices={};
        int keyIndex=127-View.getDefaultSize(0,0);
        Object[] out=new Object[1];
        // chars and order can be passed as null because the reverse-index branch, selected by
        // initKeys, reads only indices.
        decodeString(null,indices,null,keyIndex,out);
        String name=((String)out[0]).intern();
        // The name becomes a Feature with version 1, and zab wraps this same instance in a
        // one-element array.
        zaa=new Feature(name,1L);
        zab=new Feature[]{zaf.zaa};
        int round=zaf.stateB+91;
        stateA=round%128;
        int parity=round%2;
    }

    // Builds a short string from the bytes of dispatchBuffer.
    private static String saveTransactionRecord(int offset,short size,short seed){
        byte[] table=dispatchBuffer;
        int value=seed*2+103;
        int index=offset+4;
        int count=size*3;
        byte[] result=new byte[1-count];
        int last=0-count;
        int pos;
        if(table==null){
            value=last+value;
            pos=0;
        } else{
            pos=0;
        }
        while(true){
            index++;
            result[pos]=(byte)value;
            int next=pos+1;
            if(pos==last){
                // The String(byte[], int hibyte) constructor turns each byte into a char whose
                // high byte is 0.
                return new String(result,0);
            }
            value+=table[index];
            pos=next;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
        throw (T)thrown;
    }


    public static final Feature[] zab;

    public static final Feature zaa;

    /**
     * Seed passed to the resolved method that yields charCode.
     */
    private static int keyShift;

    private static boolean useDirectIndex;

    private static int stateB;

    /**
     * Key table read by every decode branch; it may be translated char by char first.
     */
    private static char[] keyChars;

    /**
     * Byte table added to the running value in saveTransactionRecord when more than one byte is
     * built.
     */
    private static final byte[] dispatchBuffer;

    private static final int encodedLength;

    private static int stateA;

    /**
     * dispatchSeed and dispatchCursor are counters whose parity chooses between two formulas in
     * the fallback branch; in the key and reverse branches both sides of the choice do the same
     * work.
     */
    private static int dispatchSeed;

    private static int dispatchCursor;

    private static boolean useReverseIndex;
}
