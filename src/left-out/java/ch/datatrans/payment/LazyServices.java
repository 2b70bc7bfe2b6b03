/*
 * Holds six process-wide Lazy values, each built by its initializer object on first access and
 * then reused; Kotlin's one-argument lazy is synchronized, so only one thread runs an initializer
 * at a time and the built value is kept.
 */
package ch.datatrans.payment;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyServices {
    /**
     * INSTANCE carries no state of its own, because every Lazy field is static.
     */
    public static final LazyServices INSTANCE = new LazyServices();
    public static final Lazy service = LazyKt.lazy(ServiceInitializer.INSTANCE);
    public static final Lazy repository = LazyKt.lazy(RepositoryInitializer.INSTANCE);
    public static final Lazy parser = LazyKt.lazy(ParserInitializer.INSTANCE);
    public static final Lazy client = LazyKt.lazy(ClientInitializer.INSTANCE);
    public static final Lazy logger = LazyKt.lazy(LoggerInitializer.INSTANCE);
    public static final Lazy storage = LazyKt.lazy(StorageInitializer.INSTANCE);
}
