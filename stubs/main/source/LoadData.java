// Stand-in (library fragment, see README): a media load's data description; its dataType becomes a load error type.
package source;

public class LoadData {
  public int dataType;
}
