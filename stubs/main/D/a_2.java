// Stand-in (library fragment, see README): an R8 lambda group (D.a_2) in library code that hands a typeface to a weakly held font
// callback owner. The library's work is not part of this tree.
package D;

import android.graphics.Typeface;

import java.lang.ref.Reference;

public final class a_2 implements Runnable {
  public final int kind;
  public final Reference owner;
  public final Typeface typeface;

  public a_2(int kind, Reference owner, Typeface typeface) {
    this.kind = kind;
    this.owner = owner;
    this.typeface = typeface;
  }

  @Override
  public void run() {
    // Always throws; the library's task delivers the typeface instead.
    throw new UnsupportedOperationException("stand-in: library task kind " + kind + " is not part of this app");
  }
}
