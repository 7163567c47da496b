// Stand-in (library fragment, see README): track selection parameters.
package selection;

public class SelectionParams {
}
