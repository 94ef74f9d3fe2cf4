// Stand-in for a class of com.google.mlkit:face-detection (not served): the protobuf writer of the
// face library's log records. zzcz hands it a stream and the registered encoders; a whole record
// is handed on to the served firebase-encoders-proto ProtobufEncoder, and single fields (which
// zzda writes) go to the stream under the tag of their Protobuf property.
package com.google.android.gms.internal.mlkit_vision_face;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.ProtobufEncoder;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class zzcw {
    private final OutputStream zza;
    private final Map<Class<?>, ObjectEncoder<?>> zzb;
    private final Map<Class<?>, ValueEncoder<?>> zzc;
    private final ObjectEncoder<Object> zzd;

    @SuppressWarnings("unchecked")
    zzcw(OutputStream stream, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.zza = stream;
        this.zzb = objectEncoders;
        this.zzc = valueEncoders;
        this.zzd = fallbackEncoder;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    final zzcw zzf(Object record) throws IOException {
        ProtobufEncoder.Builder builder = ProtobufEncoder.builder();
        for (Map.Entry<Class<?>, ObjectEncoder<?>> entry : zzb.entrySet()) {
            builder.registerEncoder((Class) entry.getKey(), (ObjectEncoder) entry.getValue());
        }
        for (Map.Entry<Class<?>, ValueEncoder<?>> entry : zzc.entrySet()) {
            builder.registerEncoder((Class) entry.getKey(), (ValueEncoder) entry.getValue());
        }
        if (zzd != null) {
            builder.registerFallbackEncoder(zzd);
        }
        builder.build().encode(record, zza);
        return this;
    }

    final zzcw zza(FieldDescriptor field, double value, boolean skipDefault) {
        if (skipDefault && value == 0) {
            return this;
        }
        writeTag(field, 1);
        return write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
    }

    final zzcw zzb(FieldDescriptor field, float value, boolean skipDefault) {
        if (skipDefault && value == 0) {
            return this;
        }
        writeTag(field, 5);
        return write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(value).array());
    }

    final zzcw zzc(FieldDescriptor field, Object value, boolean skipDefault) {
        if (value == null) {
            return this;
        }
        byte[] bytes = value instanceof byte[]
                ? (byte[]) value : value.toString().getBytes(StandardCharsets.UTF_8);
        if (skipDefault && bytes.length == 0) {
            return this;
        }
        writeTag(field, 2);
        writeVarint(bytes.length);
        return write(bytes);
    }

    final zzcw zzd(FieldDescriptor field, int value, boolean skipDefault) {
        return zze(field, (long) value, skipDefault);
    }

    final zzcw zze(FieldDescriptor field, long value, boolean skipDefault) {
        if (skipDefault && value == 0) {
            return this;
        }
        writeTag(field, 0);
        writeVarint(value);
        return this;
    }

    private void writeTag(FieldDescriptor field, int wireType) {
        Protobuf property = field.getProperty(Protobuf.class);
        if (property == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        writeVarint(((long) property.tag() << 3) | wireType);
    }

    private void writeVarint(long value) {
        while ((value & ~0x7FL) != 0) {
            writeByte((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeByte((int) value);
    }

    private void writeByte(int value) {
        try {
            zza.write(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private zzcw write(byte[] bytes) {
        try {
            zza.write(bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }
}
