// Stand-in (library fragment, see README): the media library's sample-size box reader interface (R8 name V0.d) that
// RemoteComplicationSender also implements.
package V0;

public interface d {
  int a();

  int c();

  int d();
}
