package com.meltero.ada.destinationcontentkit.generatedentity

/**
 * Generated model of the Product content type, named with a leading underscore beside the app's own Product; the models
 * here only hold it, no member of it is read.
 */
class _Product
