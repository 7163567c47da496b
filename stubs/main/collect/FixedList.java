// Stand-in (library fragment, see README): an immutable list with a builder.
package collect;

import java.util.List;

public class FixedList extends FixedCollection {
  FixedList(List<Object> items) {
    super(items);
  }

  public static FixedListBuilder builder() {
    return new FixedListBuilder();
  }
}
