package cc.belbero.skilinekit.sync

/**
 * Bus event: a media upload has reached the backend, so the feed can be fetched again.
 */
object MediaDidSyncToBackend
