/*
 * Lite protobuf-style message for a sign-in response with flags, a header message and token bytes.
 * One default instance is created and registered in the static initializer and backs newBuilder,
 * parseFrom and dynamicMethod. Static setters write fields directly, and getters give defaults for
 * unset fields.
 */
package auth.internal;

public final class SignInResponse extends ProtoLiteMessage implements ProtoLiteMessageOrBuilder {
    private static final SignInResponse defaultInstance;
    private int flags;
    private HeaderProto header;
    /**
     * Starts as the empty buffer rather than null.
     */
    private ByteBuffer2 tokenBytes = ByteBuffer2.EMPTY;

    static {
        SignInResponse defaultInstance2 = new SignInResponse();
        defaultInstance = defaultInstance2;
        ProtoLiteMessage.registerDefaultInstance(SignInResponse.class, defaultInstance2);
    }

    public static SignInResponseBuilder newBuilder() {
        return (SignInResponseBuilder) defaultInstance.createBuilder();
    }

    public static SignInResponse parseFrom(ByteBuffer2 byteBuffer2, ExtensionTable extensionTable) throws InvalidMessageException {
        return (SignInResponse) parseFrom(defaultInstance, byteBuffer2, extensionTable);
    }

    public static void setHeader(SignInResponse signInResponse, HeaderProto headerProto) {
        // getClass throws NullPointerException on a null header, so null is rejected before the
        // field is set.
        headerProto.getClass();
        signInResponse.header = headerProto;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Requests from the lite runtime, numbered from one.
        switch (method - 1) {
            // Same numbering as the request message: method 4 returns a new SignInResponse, method
            // 5 a new builder, and method 6 the shared default instance.
            case 0:
                return (byte) 1;
            case 2:
                return ProtoLiteMessage.newMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new SignInResponse();
            case 4:
                return new SignInResponseBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static SignInResponse getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Returns the same shared default instance as getDefaultInstance.
     */
    public static SignInResponse getDefaultInstanceCopy() {
        return defaultInstance;
    }

    public static void clearFlags(SignInResponse signInResponse, int i) {
        // Sets flags to 0 whatever value i has.
        signInResponse.flags = 0;
    }

    public static void setTokenBytes(SignInResponse signInResponse, ByteBuffer2 byteBuffer2) {
        signInResponse.tokenBytes = byteBuffer2;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final ByteBuffer2 getTokenBytes() {
        return this.tokenBytes;
    }

    public final HeaderProto getHeader() {
        // An unset header reads as HeaderProto's default instance, so callers never get null; use
        // hasHeader to tell unset from default.
        return this.header == null ? HeaderProto.getDefaultInstance() : this.header;
    }

    public final boolean hasHeader() {
        return this.header != null;
    }
}
