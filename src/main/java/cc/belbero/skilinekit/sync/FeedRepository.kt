package cc.belbero.skilinekit.sync

/**
 * 5 * 1024 * 1024 = 5,242,880, i.e. 5 MiB.
 */
private const val TICKET_GRAPHS_CACHE_MAX_SIZE: Int = 5 * 1024 * 1024
