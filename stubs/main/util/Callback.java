// Stand-in (library fragment, see README): a one-argument callback.
package util;

public interface Callback {
  void accept(Object value);
}
