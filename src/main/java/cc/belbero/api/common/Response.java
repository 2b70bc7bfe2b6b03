/*
 * Abstract response base holding a VersionInfo; every response class here derives from it, either
 * directly or through FindResponse.
 */
package cc.belbero.api.common;

import cc.belbero.models.common.VersionInfo;

public abstract class Response {
	protected VersionInfo versionInfo;

	public VersionInfo getVersionInfo() {
		return this.versionInfo;
	}

	public void setVersionInfo(VersionInfo versionInfo) {
		this.versionInfo = versionInfo;
	}
}
