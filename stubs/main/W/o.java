// Stand-in (library fragment, see README): the media library's Format (R8 name W.o): sample MIME type, PCM encoding, channel count.
package W;

public class o {
  public String n;
  public int H;
  public int F;
}
