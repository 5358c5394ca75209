/*
 * Contract for writing unnamed single values, chained through the returned context.
 */
package app.encoding;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext addBoolean(boolean z) throws IOException;

    ValueEncoderContext addString(String str) throws IOException;
}
