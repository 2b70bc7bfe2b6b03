/*
 * Status item whose property list getProperties creates on first access and then returns as the
 * live list, so callers add entries to it directly and never get null.
 */
package cc.belbero.api.competition;

import java.util.ArrayList;
import java.util.List;

public class CompetitionStatusItem {
	protected List<CompetitionStatusItemProperty> properties;

	public List<CompetitionStatusItemProperty> getProperties() {
		if (this.properties == null) {
			this.properties = new ArrayList<CompetitionStatusItemProperty>();
		}

		return this.properties;
	}
}
