/*
 * Lite protobuf-style message for a sign-in request holding a payload message and a byte field.
 * One default instance is created and registered in the static initializer, and newBuilder,
 * parseFrom and the runtime's dynamicMethod all start from it.
 */
package auth.internal;

import java.io.IOException;
import java.io.InputStream;

public final class SignInRequest extends ProtoLiteMessage implements ProtoLiteMessageOrBuilder {
    private static final SignInRequest defaultInstance;
    /**
     * Starts as the empty buffer, so getExtraBytes never returns null on a fresh message.
     */
    private ByteBuffer2 extraBytes = ByteBuffer2.EMPTY;
    private PayloadProto payload;

    static {
        SignInRequest defaultInstance2 = new SignInRequest();
        defaultInstance = defaultInstance2;
        ProtoLiteMessage.registerDefaultInstance(SignInRequest.class, defaultInstance2);
    }

    public static SignInRequestBuilder newBuilder() {
        // The builder is created from the shared default instance.
        return (SignInRequestBuilder) defaultInstance.createBuilder();
    }

    public static SignInRequest parseFrom(InputStream inputStream, ExtensionTable extensionTable) throws IOException {
        // Parsing starts from the default instance, so fields absent from the stream keep their
        // defaults.
        return (SignInRequest) parsePartialFrom(defaultInstance, inputStream, extensionTable);
    }

    public static void setPayload(SignInRequest signInRequest, PayloadProto payloadProto) {
        // getClass throws NullPointerException for a null payload, so null is rejected before the
        // field is set.
        payloadProto.getClass();
        signInRequest.payload = payloadProto;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Requests from the lite runtime, numbered from one.
        switch (method - 1) {
            // Example: method 1 maps to case 0 and returns 1 as a byte; method 4 maps to case 3
            // and returns a new empty message; method 2, and any number not listed, returns null.
            case 0:
                return (byte) 1;
            case 2:
                return ProtoLiteMessage.newMessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new SignInRequest();
            case 4:
                return new SignInRequestBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static SignInRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static void setExtraBytes(SignInRequest signInRequest, ByteBuffer2 byteBuffer2) {
        signInRequest.extraBytes = byteBuffer2;
    }

    public final ByteBuffer2 getExtraBytes() {
        return this.extraBytes;
    }
}
