// Stand-in (library fragment, see README): the JSON binder's reflection helpers.
package reflection;

import java.lang.reflect.Constructor;

import support.Helpers;

public final class ReflectionUtils {
  public static Helpers sharedHelper;

  private ReflectionUtils() {
  }

  /** Names a constructor as Class#SimpleName(ParamTypes). */
  public static String describe(Constructor constructor) {
    StringBuilder text = new StringBuilder(constructor.getDeclaringClass().getName())
        .append('#').append(constructor.getDeclaringClass().getSimpleName()).append('(');
    Class[] params = constructor.getParameterTypes();
    for (int i = 0; i < params.length; i++) {
      text.append(i > 0 ? ", " : "").append(params[i].getSimpleName());
    }
    return text.append(')').toString();
  }
}
