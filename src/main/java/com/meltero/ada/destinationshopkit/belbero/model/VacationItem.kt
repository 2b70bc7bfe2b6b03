/*
 * Base type for every vacation entry, holding the fields that all kinds share; the deserializer
 * creates one of six subclasses and fills these properties. The kind property turns the runtime
 * subclass into a sealed Kind wrapper, so callers can switch over it exhaustively and get the
 * subclass-typed item without casting.
 */
package com.meltero.ada.destinationshopkit.belbero.model

import java.net.URL

public open class VacationItem {
    public var id: String = ""
    public var date: String = "2020-01-01"
    public var type: VacationItemType = VacationItemType.SKIING_DAY
    public var url: URL? = null
    public var previewUrl: URL? = null
    public var brandedUrl: URL? = null
    public var resort: Resort? = null

    /**
     * Computed on each access; a plain VacationItem, or any subclass not listed here, yields null.
     */
    public val kind: Kind?
        get() {
            return when (this) {
                is SkiingDayVacationItem -> Kind.SkiingDay(this)
                is PhotopointPhotoVacationItem -> Kind.PhotopointPhoto(this)
                is SkiMovieVacationItem -> Kind.SkiMovie(this)
                is SpeedPhotoVacationItem -> Kind.SpeedPhoto(this)
                is TimemeasurementPhotoVacationItem -> Kind.TimemeasurementPhoto(this)
                is PhotostartPhotoVacationItem -> Kind.PhotostartPhoto(this)
                else -> null
            }
        }

    public sealed class Kind {
        public class SkiingDay(public val item: SkiingDayVacationItem) : Kind()
        public class PhotopointPhoto(public val item: PhotopointPhotoVacationItem) : Kind()
        public class SkiMovie(public val item: SkiMovieVacationItem) : Kind()
        public class SpeedPhoto(public val item: SpeedPhotoVacationItem) : Kind()
        public class TimemeasurementPhoto(public val item: TimemeasurementPhotoVacationItem) : Kind()
        public class PhotostartPhoto(public val item: PhotostartPhotoVacationItem) : Kind()
    }
}
