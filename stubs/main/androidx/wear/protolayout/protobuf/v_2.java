// Stand-in: the protobuf-lite runtime's default-instance-based parser (R8 name); nothing is parsed here.
package androidx.wear.protolayout.protobuf;

public final class v_2 implements Parser {
}
