package com.meltero.ada.destinationcontentkit.generatedentity

/**
 * Generated model of the Region content type, named with a leading underscore beside the app's own Region; the models
 * here only hold it, no member of it is read.
 */
class _Region
