// Stand-in (library fragment, see README): makes a new instance for the JSON binder.
package construction;

public interface InstanceConstructor {
  Object construct();
}
