package cc.belbero.skilinekit.model

/**
 * What a skimovie's detail value shows, by its spot type.
 */
enum class DetailType {
    Completed,
    Distance,
    Duration,
    Empty,
    Speed
}
