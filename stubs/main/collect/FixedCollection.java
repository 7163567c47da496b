// Stand-in (library fragment, see README): an immutable collection type, holding its items in order.
package collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FixedCollection {
  public final List<Object> items;

  FixedCollection(List<Object> items) {
    this.items = Collections.unmodifiableList(new ArrayList<>(items));
  }
}
