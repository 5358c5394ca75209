/*
 * Contract for writing named fields: each add method stores one value under a descriptor, may
 * throw IOException, and returns a context so calls can chain.
 */
package app.encoding;

import java.io.IOException;

public interface FieldEncoderContext {
    FieldEncoderContext addInt(FieldDescriptor fieldDescriptor, int value) throws IOException;

    FieldEncoderContext addLong(FieldDescriptor fieldDescriptor, long value) throws IOException;

    FieldEncoderContext addObject(FieldDescriptor fieldDescriptor, Object obj) throws IOException;

    FieldEncoderContext addBoolean(FieldDescriptor fieldDescriptor, boolean z) throws IOException;
}
