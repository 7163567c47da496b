/*
 * Restores a named backup from a document tree into a local file on a worker thread, then reports
 * the outcome to the Flutter caller on the UI thread. run takes the first BackupFinder.find entry
 * whose second value equals name exactly. It copies that document's bytes into a side file and
 * renames the side file onto filePath.
 */
package app.channel;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import app.util.Pair;
import io.flutter.plugin.common.MethodChannel;
import com.selrarix.app.MainActivity;
import docs.BackupFinder;
import kotlin.io.ByteStreamsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Objects;

public final class BackupRestoreTask implements Runnable {

	public final String filePath;
	public final MethodChannel.Result callback;
	public final MainActivity activity;
	public final Context context;
	public final String treeUri;
	public final String name;

	public BackupRestoreTask(
		Context context,
		String treeUri,
		String name,
		String filePath,
		MainActivity activity,
		MethodChannel.Result callback
	) {
		this.context = context;
		this.treeUri = treeUri;
		this.name = name;
		this.filePath = filePath;
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public void run() {
		var ok = false;
		final Context c = context;
		var tree = Uri.parse(treeUri);
		var dest = new File(filePath);
		final String rank = name;
		Pair<String, String> match = null;
		// find may return entries whose second value differs from rank, so only an exact,
		// null-aware match is used; with none, ok stays false.
		for (var d : BackupFinder.find(c, tree, rank)) {
			if (Objects.equals(d.second, rank)) {
				match = d;
				break;
			}
		}
		if (match != null) {
			var docId = match.first;
			if (docId != null) {
				Long copied = null;
				// The copy goes to a side file first, so a failed read leaves dest as it was.
				var part = new File(filePath + ".part");
				try {
					var docUri = DocumentsContract.buildDocumentUriUsingTree(tree, docId);
					try (InputStream s = c.getContentResolver().openInputStream(docUri)) {
						// A null stream leaves copied null, which counts as a failure just like an
						// exception.
						if (s != null) {
							try (FileOutputStream o = new FileOutputStream(part)) {
								copied = ByteStreamsKt.copyTo(s, o, 8192);
							}
						}
					}
				} catch (Exception e) {
					copied = null;
				}
				// ok is true only when the whole copy finished without an exception and replaced dest.
				ok = copied != null && part.renameTo(dest);
				// After a successful rename the side file no longer exists and this does nothing;
				// after a failure it removes the leftover copy.
				part.delete();
			}
		}
		// ResultCallbackTask calls success with ok for phase 1 the same as for any other phase.
		var resultTask = new ResultCallbackTask(callback, ok, 1);
		activity.runOnUiThread(resultTask);
	}
}
