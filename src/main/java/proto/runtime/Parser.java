/*
 * Declares how a message type is read from a ByteString or a CodedInputStream, resolving
 * extensions through the given registry and reporting malformed input as
 * InvalidProtocolBufferException.
 */
package proto.runtime;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public interface Parser<MessageType> {
    public MessageType parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException;

    public MessageType parseFromBuffer(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException;
}
