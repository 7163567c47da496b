// Stand-in (library fragment, see LIBRARY.md): track selection parameters.
package selection;

public class SelectionParams {
}
