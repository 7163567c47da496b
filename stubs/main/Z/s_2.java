// Stand-in (library fragment, see README): the media library's byte reader (R8 name Z.s_2): M moves the position, D reads an int.
package Z;

public interface s_2 {
  void M(int position);

  int D();
}
