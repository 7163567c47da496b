// Stand-in (library fragment, see README): the media library's single-image extractor (R8 name B0.J_2) for a file signature and MIME
// type. Extracting images is media work this tree does not hold.
package B0;

public class J_2 implements t_2 {
  public final int signature;
  public final int signatureLength;
  public final String mimeType;
  public v_2 output;

  public J_2(int signature, int signatureLength, String mimeType) {
    this.signature = signature;
    this.signatureLength = signatureLength;
    this.mimeType = mimeType;
  }

  @Override
  public void a(long position, long timeUs) {
    // Nothing is read, so there is nothing to seek.
  }

  @Override
  public void b(v_2 output) {
    this.output = output;
  }

  @Override
  public int c(u_2 input, x seekPosition) {
    throw new UnsupportedOperationException("stand-in: image extraction is not part of this app");
  }

  @Override
  public boolean e(u_2 input) {
    // Always throws here; the library's extractor returns false when the input's leading bytes
    // miss the signature.
    throw new UnsupportedOperationException("stand-in: image sniffing is not part of this app");
  }

  @Override
  public void release() {
  }
}
