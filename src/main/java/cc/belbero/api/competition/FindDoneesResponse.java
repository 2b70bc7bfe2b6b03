/*
 * Find result whose Donee list is created on first access; the getter returns the live list.
 */
package cc.belbero.api.competition;

import cc.belbero.api.common.FindResponse;

import java.util.ArrayList;
import java.util.List;

public class FindDoneesResponse extends FindResponse {
	protected List<Donee> donees;

	public List<Donee> getDonees() {
		if (this.donees == null) {
			this.donees = new ArrayList<Donee>();
		}

		return this.donees;
	}
}
