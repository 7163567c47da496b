/*
 * Immutable holder for five wear-status fields, with value-based equality, hashing and a readable
 * string form.
 */
package app.channel;

import java.util.Objects;

public final class WearData {

	public final int done, goal, streak;
	public final String next;
	public final boolean live;

	public WearData(int done, int goal, int streak, String next, boolean live) {
		this.done = done;
		this.goal = goal;
		this.streak = streak;
		this.next = next;
		this.live = live;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof WearData)) return false;
		if (done != ((WearData) o).done) return false;
		if (goal != ((WearData) o).goal) return false;
		if (streak != ((WearData) o).streak) return false;
		// next may be null; Objects.equals treats two nulls as equal.
		if (!Objects.equals(next, ((WearData) o).next)) return false;
		return live == ((WearData) o).live;
	}

	@Override
	public int hashCode() {
		// Combines the same five fields that equals compares, using the usual multiplier of 31, so
		// equal objects always get equal hash codes.
		var result = Integer.hashCode(done);
		result = 31 * result + Integer.hashCode(goal);
		result = 31 * result + Integer.hashCode(streak);
		result = 31 * result + Objects.hashCode(next);
		result = 31 * result + Boolean.hashCode(live);
		return result;
	}

	@Override
	public String toString() {
		// Lists every field in declaration order, e.g. WearData(done=3, goal=5, streak=2, next=x,
		// live=true).
		return (
			"WearData(done=" +
			done +
			", goal=" +
			goal +
			", streak=" +
			streak +
			", next=" +
			next +
			", live=" +
			live +
			")"
		);
	}
}
