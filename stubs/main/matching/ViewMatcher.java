// Stand-in (library fragment, see LIBRARY.md): a test matcher for views.
package matching;

import android.view.View;

public interface ViewMatcher {
  boolean matches(View view);
}
