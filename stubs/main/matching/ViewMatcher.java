// Stand-in (library fragment, see README): a test matcher for views.
package matching;

import android.view.View;

public interface ViewMatcher {
  boolean matches(View view);
}
