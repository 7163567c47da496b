// Stand-in: the protobuf-lite runtime's Parser (nothing is parsed here).
package androidx.wear.protolayout.protobuf;

public interface Parser {
}
