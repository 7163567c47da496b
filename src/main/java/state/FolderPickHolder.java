/*
 * Holds at most one Result at a time, in a static field shared by the whole process.
 */
package state;

import io.flutter.plugin.common.MethodChannel;

/**
 * The document tree picker's pending result: the backup channel's "pick" leaves it here and
 * MainActivity.onActivityResult (request 4272) answers and clears it.
 */
public final class FolderPickHolder {

	public static MethodChannel.Result pendingCallback;

	private FolderPickHolder() {}
}
