/*
 * Holds shared runtime helpers for protocol buffer messages: charset and empty-buffer constants,
 * primitive-typed list contracts, null checks, hashing of longs, booleans and byte ranges, and
 * merging of two messages. The static block creates one zero-length array that EMPTY_BYTES and
 * EMPTY_BYTE_BUFFER both use, while EMPTY_BYTE_STRING is built as a copy of it. hashCode seeds
 * partialHash with the range length.
 */
package proto.runtime;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

public final class Internal {
    public static final Charset ASCII_CHARSET = Charset.forName("US-ASCII");
    public static final byte[] EMPTY_BYTES;
    public static final ByteBuffer EMPTY_BYTE_BUFFER;
    public static final ByteString EMPTY_BYTE_STRING;
    public static final Charset ISO_8859_1_CHARSET;
    public static final Charset UTF8_CHARSET;

    public interface BooleanList extends ProtobufList<Boolean> {
    }

    public interface DoubleList extends ProtobufList<Double> {
    }

    public interface EnumLite {
        int getNumber();
    }

    public interface EnumLiteMap<T extends EnumLite> {
        T findValueByNumber(int number);
    }

    public interface FloatList extends ProtobufList<Float> {
    }

    /**
     * Adds int accessors and a copy method typed to IntList beside the boxed List methods it
     * inherits.
     */
    public interface IntList extends ProtobufList<Integer> {
        void addInt(int value);

        int getInt(int index);

        IntList mutableCopyWithCapacity(int capacity);
    }

    public interface IntPredicate {
        boolean test(int value);
    }

    public interface LongList extends ProtobufList<Long> {
    }

    public interface ProtobufList<E> extends List<E>, RandomAccess {
        boolean isModifiable();

        void makeImmutable();

        ProtobufList<E> mutableCopyWithCapacity(int capacity);
    }

    static {
        Charset utf8 = Charset.forName("UTF-8");
        UTF8_CHARSET = utf8;
        Charset isoLatin1 = Charset.forName("ISO-8859-1");
        ISO_8859_1_CHARSET = isoLatin1;
        byte[] emptyBytes = new byte[0];
        EMPTY_BYTES = emptyBytes;
        EMPTY_BYTE_BUFFER = ByteBuffer.wrap(emptyBytes);
        EMPTY_BYTE_STRING = ByteString.copyFrom(emptyBytes);
    }

    public static boolean isValidUtf8(byte[] bytes) {
        return com.google.protobuf.Internal.isValidUtf8(bytes);
    }

    public static <T> T checkNotNull(T reference) {
        // getClass throws NullPointerException when reference is null, so no explicit check is
        // needed.
        reference.getClass();
        return reference;
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(errorMessage);
    }

    public static String toUtf8String(byte[] bytes) {
        return new String(bytes, UTF8_CHARSET);
    }

    public static int hashLong(long value) {
        // Folds the high 32 bits into the low ones; for example 1L << 32 hashes to 1.
        return (int) (value ^ (value >>> 32));
    }

    public static int hashBoolean(boolean value) {
        // Same constants Boolean.hashCode uses.
        return value ? 1231 : 1237;
    }

    public static int hashCode(byte[] bytes) {
        return hashCode(bytes, 0, bytes.length);
    }

    public static int hashCode(byte[] bytes, int offset, int length) {
        // Seeding with the length gives 2, then 63, then 1955 for {1, 2}; an empty range yields 0,
        // which the check below turns into 1.
        int partialHash = partialHash(length, bytes, offset, length);
        // A zero hash is reserved, so it is mapped to 1
        if (partialHash == 0) {
            return 1;
        }
        return partialHash;
    }

    public static int partialHash(int hash, byte[] bytes, int offset, int length) {
        int index = offset;
        while (index < offset + length) {
            // Bytes are signed, so 0xFF adds -1, and the int arithmetic wraps silently on
            // overflow. Returning the running hash lets a caller continue it over a following
            // chunk.
            hash = (hash * 31) + bytes[index];
            index++;
        }
        return hash;
    }

    public static Object mergeFrom(Object destination, Object source) {
        // Both arguments must be MessageLite or a ClassCastException is thrown; buildPartial
        // returns the merged result without checking required fields.
        return ((MessageLite) destination).toBuilder().mergeFrom((MessageLite) source).buildPartial();
    }
}
