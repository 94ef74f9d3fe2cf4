/*
 * Presents a splitter and the text it splits as an Iterable. Each iterator() call gets a fresh
 * iterator from zzx.zzh, so the pieces can be walked more than once. toString lists them in square
 * brackets separated by ", ".
 */
package com.google.android.gms.internal.common;

import java.io.IOException;
import java.util.Iterator;

final class zzv
    implements Iterable
{

    @Override
    public final String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append('[');
        Iterator iterator = iterator();
        try
        {
            if(iterator.hasNext())
            {
                stringbuilder.append(zzq.zza(iterator.next(), ", "));
                for(; iterator.hasNext(); stringbuilder.append(zzq.zza(iterator.next(), ", ")))
                    stringbuilder.append(", ");

            }
        }
        catch(IOException ioexception)
        {
            // The checked IOException from zzq.zza becomes an AssertionError, so toString needs no
            // throws clause.
            throw new AssertionError(ioexception);
        }
        stringbuilder.append(']');
        return stringbuilder.toString();
    }

    @Override
    public final Iterator iterator()
    {
        return zzb.zzh(zza);
    }

    final zzx zzb;
    final CharSequence zza;

    zzv(zzx splitter, CharSequence charsequence)
    {
        zzb = splitter;
        zza = charsequence;
    }

}
