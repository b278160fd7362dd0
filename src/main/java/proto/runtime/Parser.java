package proto.runtime;

/**
 * Builds messages from raw input; extensions resolve through the supplied registry.
 */
public interface Parser<MessageType> {
    public MessageType parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException;

    public MessageType parseFromBuffer(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException;
}
