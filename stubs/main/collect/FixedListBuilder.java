// Stand-in (library fragment, see README): collects items for a FixedList.
package collect;

import java.util.ArrayList;
import java.util.List;

public class FixedListBuilder {
  private final List<Object> items = new ArrayList<>();

  public FixedListBuilder add(Object item) {
    items.add(item);
    return this;
  }

  public FixedCollection build() {
    return new FixedList(items);
  }
}
