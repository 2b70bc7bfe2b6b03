/*
 * Abstract request base that adds a Paging field, which the find request classes extend.
 */
package cc.belbero.api.common;

import cc.belbero.models.common.Paging;

public abstract class FindRequest extends Request {
	protected Paging paging;

	public Paging getPaging() {
		return paging;
	}

	public void setPaging(Paging paging) {
		this.paging = paging;
	}
}
