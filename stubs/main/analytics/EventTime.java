// Stand-in (library fragment, see LIBRARY.md): the analytics event time, passed to SwitchDispatcher's constructors and not stored.
package analytics;

public class EventTime {
}
