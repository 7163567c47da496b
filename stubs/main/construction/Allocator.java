// Stand-in (library fragment, see README): allocates instances without a constructor; the JSON binder sets the instance.
package construction;

public abstract class Allocator {
  public static Allocator instance;

  public abstract Object allocate(Class type) throws Exception;
}
