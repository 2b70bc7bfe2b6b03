package cc.belbero.models;

public final class R {

    /**
     * This class cannot be instantiated.
     */
    private R() {
    }
}
