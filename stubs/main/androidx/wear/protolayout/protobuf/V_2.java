// Stand-in: the protobuf-lite runtime's Parser under its R8 name (nothing is parsed here).
package androidx.wear.protolayout.protobuf;

public interface V_2 {
}
