// Stand-in for the wear complications library's TimeRange: only ALWAYS.
package androidx.wear.watchface.complications.data;

public final class TimeRange {
  public static final TimeRange ALWAYS = new TimeRange();

  private TimeRange() {
  }
}
