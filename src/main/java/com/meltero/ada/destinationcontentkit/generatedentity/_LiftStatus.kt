package com.meltero.ada.destinationcontentkit.generatedentity

/**
 * Generated model of the LiftStatus content type, named with a leading underscore beside the app's own LiftStatus; the models
 * here only hold it, no member of it is read.
 */
class _LiftStatus
