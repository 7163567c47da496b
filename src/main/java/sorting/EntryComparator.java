/*
 * Compares entries by display name alone, in reverse String order; the document id plays no part.
 */
package sorting;

import app.util.Pair;

import java.util.Comparator;

/**
 * Orders (document id, display name) backup entries newest first: by display name, descending,
 * since backup names carry their date. The kind is the tag the backup code passes (2).
 */
public final class EntryComparator implements Comparator<Pair<String, String>> {

	public final int kind;

	public EntryComparator(int kind) {
		this.kind = kind;
	}

	@Override
	public int compare(Pair<String, String> a, Pair<String, String> b) {
		// The arguments are swapped to reverse the order, so "bk-2024-01-02.zip" sorts before
		// "bk-2024-01-01.zip"; equal names compare as 0.
		return b.second.compareTo(a.second);
	}
}
