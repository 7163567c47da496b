// Stand-in (library fragment, see LIBRARY.md): makes a new instance for the JSON binder.
package construction;

public interface InstanceConstructor {
  Object construct();
}
