// Stand-in (library fragment, see README): a media load's info, passed to a SwitchDispatcher constructor and not stored.
package loading;

public class LoadInfo {
}
