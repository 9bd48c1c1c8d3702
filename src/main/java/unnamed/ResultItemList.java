package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The results read from a JSON answer, in order.
 */
public final class ResultItemList {
	private List items = new ArrayList();

	public final void add(ResultItem item) {
		items.add(item);
	}

	public final int getSize() {
		return items.size();
	}

	/**
	 * Throws IndexOutOfBoundsException for an index outside 0 to getSize() minus 1.
	 */
	public final ResultItem get(int index) {
		return (ResultItem) items.get(index);
	}
}
