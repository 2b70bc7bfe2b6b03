package com.meltero.ada.destinationcontentkit.generatedentity

/**
 * Generated model of the Story content type, named with a leading underscore beside the app's own Story; the models
 * here only hold it, no member of it is read.
 */
class _Story
