// Stand-in (library fragment, see README): an MP4 box (R8 name a0.e_2) holding its data reader.
package a0;

import Z.s_2;

public class e_2 {
  public s_2 o;
}
