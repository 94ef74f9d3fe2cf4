package com.calveria.android.apk;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Pull parser of Android's binary XML (as in an APK's AndroidManifest.xml): events 1 start of
 * document, 2 end of document, 3 start of element, 4 end of element; attribute value types 1
 * string, 2 integer, 3 reference, 4 boolean, 0 anything else.
 */
public final class CallStateDelegate {

    /** The data is not well-formed binary XML. */
    public static final class ParseFailure extends Exception {
        public ParseFailure(String message) {
            super(message);
        }

        public ParseFailure(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public static final int START_DOCUMENT = 1;
    public static final int END_DOCUMENT = 2;
    public static final int START_ELEMENT = 3;
    public static final int END_ELEMENT = 4;

    private static final int CHUNK_XML = 0x0003;
    private static final int CHUNK_STRING_POOL = 0x0001;
    private static final int CHUNK_RESOURCE_MAP = 0x0180;
    private static final int CHUNK_START_ELEMENT = 0x0102;
    private static final int CHUNK_END_ELEMENT = 0x0103;
    private static final int UTF8_FLAG = 1 << 8;
    private static final int NO_INDEX = -1;

    private final ByteBuffer xml;
    private String[] strings = new String[0];
    private int[] resourceIds = new int[0];
    private int eventType = START_DOCUMENT;
    private int depth;
    private String name = "";
    private String namespace = "";
    private ByteBuffer attributes;
    private int attributeCount;
    private int attributeSize;

    public CallStateDelegate(ByteBuffer data) throws ParseFailure {
        ByteBuffer buffer = data.slice().order(ByteOrder.LITTLE_ENDIAN);
        try {
            if ((buffer.getShort(0) & 0xffff) != CHUNK_XML) {
                throw new ParseFailure("not binary XML");
            }
            int headerSize = buffer.getShort(2) & 0xffff;
            int size = buffer.getInt(4);
            if (headerSize < 8 || size > buffer.remaining() || size < headerSize) {
                throw new ParseFailure("bad XML chunk size");
            }
            buffer.limit(size);
            buffer.position(headerSize);
        } catch (IndexOutOfBoundsException e) {
            throw new ParseFailure("truncated XML chunk", e);
        }
        xml = buffer;
    }

    public int getEventType() {
        return eventType;
    }

    public int getDepth() {
        return depth;
    }

    public String getName() {
        return eventType == START_ELEMENT || eventType == END_ELEMENT ? name : null;
    }

    public String getNamespace() {
        return eventType == START_ELEMENT || eventType == END_ELEMENT ? namespace : null;
    }

    public int getAttributeCount() {
        return eventType == START_ELEMENT ? attributeCount : -1;
    }

    public int getAttributeNameResourceId(int index) throws ParseFailure {
        int nameIndex = attribute(index).getInt(4);
        return nameIndex >= 0 && nameIndex < resourceIds.length ? resourceIds[nameIndex] : 0;
    }

    public int getAttributeValueType(int index) throws ParseFailure {
        int type = attribute(index).get(15) & 0xff;
        if (type == 0x03) {
            return 1;
        }
        if (type == 0x10 || type == 0x11) {
            return 2;
        }
        if (type == 0x01) {
            return 3;
        }
        if (type == 0x12) {
            return 4;
        }
        return 0;
    }

    public int getAttributeIntValue(int index) throws ParseFailure {
        int type = getAttributeValueType(index);
        if (type != 2 && type != 3 && type != 4) {
            throw new ParseFailure("attribute " + index + " is not an integer");
        }
        return attribute(index).getInt(16);
    }

    public String getAttributeStringValue(int index) throws ParseFailure {
        if (getAttributeValueType(index) != 1) {
            throw new ParseFailure("attribute " + index + " is not a string");
        }
        return string(attribute(index).getInt(16));
    }

    /** Moves to the next start or end of an element, or to the end of the document. */
    public int next() throws ParseFailure {
        if (eventType == END_ELEMENT) {
            depth--;
        }
        try {
            while (xml.remaining() >= 8) {
                int start = xml.position();
                int type = xml.getShort(start) & 0xffff;
                int headerSize = xml.getShort(start + 2) & 0xffff;
                int size = xml.getInt(start + 4);
                if (size < 8 || size > xml.remaining() || headerSize > size) {
                    throw new ParseFailure("bad chunk size at " + start);
                }
                ByteBuffer chunk = xml.duplicate().order(ByteOrder.LITTLE_ENDIAN);
                chunk.limit(start + size);
                xml.position(start + size);
                if (type == CHUNK_STRING_POOL) {
                    readStringPool(chunk.slice().order(ByteOrder.LITTLE_ENDIAN));
                } else if (type == CHUNK_RESOURCE_MAP) {
                    resourceIds = new int[(size - headerSize) / 4];
                    for (int i = 0; i < resourceIds.length; i++) {
                        resourceIds[i] = chunk.getInt(start + headerSize + i * 4);
                    }
                } else if (type == CHUNK_START_ELEMENT || type == CHUNK_END_ELEMENT) {
                    int ext = start + headerSize;
                    namespace = string(chunk.getInt(ext));
                    name = string(chunk.getInt(ext + 4));
                    if (type == CHUNK_END_ELEMENT) {
                        attributeCount = 0;
                        return eventType = END_ELEMENT;
                    }
                    int attributeStart = chunk.getShort(ext + 8) & 0xffff;
                    attributeSize = chunk.getShort(ext + 10) & 0xffff;
                    attributeCount = chunk.getShort(ext + 12) & 0xffff;
                    ByteBuffer slice = chunk.duplicate().order(ByteOrder.LITTLE_ENDIAN);
                    slice.position(ext + attributeStart);
                    attributes = slice.slice().order(ByteOrder.LITTLE_ENDIAN);
                    if ((long) attributeCount * attributeSize > attributes.remaining() || attributeSize < 20
                            && attributeCount > 0) {
                        throw new ParseFailure("attributes out of bounds");
                    }
                    depth++;
                    return eventType = START_ELEMENT;
                }
            }
        } catch (IndexOutOfBoundsException | BufferUnderflowException e) {
            throw new ParseFailure("truncated binary XML", e);
        }
        return eventType = END_DOCUMENT;
    }

    private ByteBuffer attribute(int index) throws ParseFailure {
        if (eventType != START_ELEMENT || index < 0 || index >= attributeCount) {
            throw new ParseFailure("no attribute " + index);
        }
        ByteBuffer attribute = attributes.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        attribute.position(index * attributeSize);
        return attribute.slice().order(ByteOrder.LITTLE_ENDIAN);
    }

    private String string(int index) throws ParseFailure {
        if (index == NO_INDEX) {
            return "";
        }
        if (index < 0 || index >= strings.length) {
            throw new ParseFailure("string index out of range: " + index);
        }
        return strings[index];
    }

    private void readStringPool(ByteBuffer pool) throws ParseFailure {
        int count = pool.getInt(8);
        int flags = pool.getInt(16);
        int stringsStart = pool.getInt(20);
        int headerSize = pool.getShort(2) & 0xffff;
        boolean utf8 = (flags & UTF8_FLAG) != 0;
        strings = new String[count];
        for (int i = 0; i < count; i++) {
            int at = stringsStart + pool.getInt(headerSize + i * 4);
            if (utf8) {
                at += (pool.get(at) & 0x80) != 0 ? 2 : 1;
                int length = pool.get(at) & 0xff;
                if ((length & 0x80) != 0) {
                    length = ((length & 0x7f) << 8) | (pool.get(at + 1) & 0xff);
                    at += 2;
                } else {
                    at += 1;
                }
                byte[] bytes = new byte[length];
                for (int b = 0; b < length; b++) {
                    bytes[b] = pool.get(at + b);
                }
                strings[i] = new String(bytes, StandardCharsets.UTF_8);
            } else {
                int length = pool.getShort(at) & 0xffff;
                if ((length & 0x8000) != 0) {
                    length = ((length & 0x7fff) << 16) | (pool.getShort(at + 2) & 0xffff);
                    at += 4;
                } else {
                    at += 2;
                }
                char[] chars = new char[length];
                for (int c = 0; c < length; c++) {
                    chars[c] = pool.getChar(at + c * 2);
                }
                strings[i] = new String(chars);
            }
        }
    }
}
