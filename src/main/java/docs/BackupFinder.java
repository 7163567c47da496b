/*
 * Queries the children of a document tree through the content resolver and keeps those whose
 * display name fits a backup pattern.
 */
package docs;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import app.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the backups in a document tree.
 */
public final class BackupFinder {

	private BackupFinder() {}

	/**
	 * Returns (document id, display name) for each child document of the tree whose name starts
	 * with prefix and ends in ".zip". A tree that cannot be read gives an empty list.
	 */
	public static List<Pair<String, String>> find(Context context, Uri tree, String prefix) {
		var found = new ArrayList<Pair<String, String>>();
		try {
			// Children are listed under the tree's own root document, and the query asks only for
			// the id and display-name columns, read back as columns 0 and 1.
			var childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(
				tree,
				DocumentsContract.getTreeDocumentId(tree)
			);
			try (
				Cursor cur = context.getContentResolver().query(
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
						// For example, with prefix "bk-", "bk-a.zip" is kept while "bk-c.txt" and
						// "x.zip" are not; both tests are case-sensitive, and a null name is never
						// kept.
						if (name != null && name.startsWith(prefix) && name.endsWith(".zip")) {
							found.add(new Pair<String, String>(docId, name));
						}
					}
				}
			}
		} catch (Exception e) {
			// Any failure, even after some rows were read, gives an empty list rather than a
			// partial one.
			return new ArrayList<>();
		}
		return found;
	}
}
