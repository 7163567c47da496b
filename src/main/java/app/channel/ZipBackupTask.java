/*
 * Copies a local file into a new zip document at the root of a document tree, optionally prunes
 * older backups, and reports the outcome on the UI thread. A failed copy deletes the new document.
 * A successful copy sets ok and, when prefix is non-empty, lists the root children whose names
 * start with prefix and end in .zip. It then sorts them with EntryComparator(2) and deletes every
 * one after the first keep. ok reflects only the copy, not the pruning.
 */
package app.channel;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import app.util.Pair;
import io.flutter.plugin.common.MethodChannel;
import com.selrarix.app.MainActivity;
import sorting.EntryComparator;
import kotlin.io.ByteStreamsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class ZipBackupTask implements Runnable {

	public final String filePath;
	public final MethodChannel.Result callback;
	public final MainActivity activity;
	public final Context context;
	public final String treeUri;
	public final String zipName;
	public final String prefix;
	public final int keepCount;

	public ZipBackupTask(
		Context context,
		String treeUri,
		String filePath,
		String zipName,
		String prefix,
		int keepCount,
		MainActivity activity,
		MethodChannel.Result callback
	) {
		this.context = context;
		this.treeUri = treeUri;
		this.filePath = filePath;
		this.zipName = zipName;
		this.prefix = prefix;
		this.keepCount = keepCount;
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public void run() {
		var ok = false;
		final Context c = context;
		var tree = Uri.parse(treeUri);
		var src = new File(filePath);
		var cr = c.getContentResolver();
		String treeId;
		try {
			// A URI that is not a tree URI throws here, leaving treeId null and the result false.
			treeId = DocumentsContract.getTreeDocumentId(tree);
		} catch (Exception e) {
			treeId = null;
		}
		if (treeId != null) {
			var parent = DocumentsContract.buildDocumentUriUsingTree(tree, treeId);
			Uri dest;
			try {
				dest = DocumentsContract.createDocument(cr, parent, "application/zip", zipName);
			} catch (Exception e) {
				dest = null;
			}
			if (dest != null) {
				Long copied = null;
				try (OutputStream o = cr.openOutputStream(dest, "w")) {
					if (o != null) {
						try (FileInputStream s = new FileInputStream(src)) {
							copied = ByteStreamsKt.copyTo(s, o, 8192);
						}
					}
				} catch (Exception e) {
					copied = null;
				}
				// copied is null after an exception or a null output stream; deleting the document
				// then avoids leaving an empty or partial zip behind.
				if (copied == null) {
					try {
						DocumentsContract.deleteDocument(cr, dest);
					} catch (Exception ignore) {}
				} else {
					ok = true;
					final String p = prefix;
					if (p.length() > 0) {
						var keep = keepCount;
						int under = 1;
						// At least one backup is always kept, e.g. keepCount 0 becomes keep 1.
						if (keep < under) {
							keep = under;
						}
						var resolver = c.getContentResolver();
						var childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(
							tree,
							treeId
						);
						var found = new ArrayList<Pair<String, String>>();
						var listed = true;
						try (
							Cursor cur = resolver.query(
								childrenUri,
								new String[] { "document_id", "_display_name" },
								null,
								null,
								null
							)
						) {
							if (cur != null) {
								while (cur.moveToNext()) {
									var docId = cur.getString(0);
									var name = cur.getString(1);
									if (docId == null) continue;
									if (name != null && name.startsWith(p) && name.endsWith(".zip")) {
										found.add(new Pair<String, String>(docId, name));
									}
								}
							}
						} catch (Exception e) {
							// If the listing fails at any row, nothing is deleted, so a partial
							// list never drives deletion.
							listed = false;
						}
						if (listed) {
							// Keep the first `keep` backups in comparator order, delete the rest.
							var sorted = new ArrayList<>(found);
							if (sorted.size() > 1) {
								sorted.sort(new EntryComparator(2));
							}
							// Example: keep 3 with 5 matches deletes the entries at indices 3 and
							// 4, while keep 3 with 2 matches gives an empty sublist.
							final List<Pair<String, String>> old =
								sorted.subList(Math.min(keep, sorted.size()), sorted.size());
							for (var pair : old) {
								var docId = pair.first;
								// Each deletion failure is ignored on its own, so the remaining
								// deletions still run and ok stays true.
								try {
									DocumentsContract.deleteDocument(
										resolver,
										DocumentsContract.buildDocumentUriUsingTree(tree, docId)
									);
								} catch (Exception ignore) {}
							}
						}
					}
				}
			}
		}
		// Phase 0 here; ResultCallbackTask handles every phase the same way.
		var resultTask = new ResultCallbackTask(callback, ok, 0);
		activity.runOnUiThread(resultTask);
	}
}
