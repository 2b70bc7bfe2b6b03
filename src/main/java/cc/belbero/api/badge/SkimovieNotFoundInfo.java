/*
 * Holds skimovieId as a primitive long defaulting to 0, whereas Badge keeps skimovieId as a
 * String.
 */
package cc.belbero.api.badge;

import cc.belbero.models.common.FaultInfo;

public class SkimovieNotFoundInfo extends FaultInfo {

	protected long skimovieId;

	public long getSkimovieId() {
		return skimovieId;
	}

	public void setSkimovieId(long skimovieId) {
		this.skimovieId = skimovieId;
	}

}
