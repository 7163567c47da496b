// Stand-in (library fragment, see README): an R8 lambda group (G2.h_2) in library code; only RemoteComplicationSender.postToMainThread
// posts one (kind 16). The library's work for that kind is not part of this tree.
package G2;

public final class h_2 implements Runnable {
  public final int kind;
  public final Object target;

  public h_2(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void run() {
    throw new UnsupportedOperationException("stand-in: library task kind " + kind + " is not part of this app");
  }
}
