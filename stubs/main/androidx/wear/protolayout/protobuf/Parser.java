// Stand-in: the readable spelling of the protobuf-lite runtime's Parser (nothing is parsed here).
package androidx.wear.protolayout.protobuf;

public interface Parser extends V_2 {
}
