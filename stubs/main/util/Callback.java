// Stand-in (library fragment, see LIBRARY.md): a one-argument callback.
package util;

public interface Callback {
  void accept(Object value);
}
