// Stand-in (library fragment, see README): the SEI reader whose track outputs receive captions.
package reader;

public class SeiReader {
  public Object[] outputs;
}
