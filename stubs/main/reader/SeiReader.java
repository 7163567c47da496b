// Stand-in (library fragment, see LIBRARY.md): the SEI reader whose track outputs receive captions.
package reader;

public class SeiReader {
  public Object[] outputs;
}
