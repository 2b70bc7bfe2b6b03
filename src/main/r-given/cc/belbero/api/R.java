package cc.belbero.api;

public final class R {

	private R() {
	}

}
