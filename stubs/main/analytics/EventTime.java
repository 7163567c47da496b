// Stand-in (library fragment, see README): the analytics event time, passed to SwitchDispatcher's constructors and not stored.
package analytics;

public class EventTime {
}
