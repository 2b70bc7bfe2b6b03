/*
 * Response base carrying a Paging value; each find result class extends it.
 */
package cc.belbero.api.common;

import cc.belbero.models.common.Paging;

public class FindResponse extends Response {
	protected Paging paging;

	public Paging getPaging() {
		return paging;
	}

	public void setPaging(Paging paging) {
		this.paging = paging;
	}
}
