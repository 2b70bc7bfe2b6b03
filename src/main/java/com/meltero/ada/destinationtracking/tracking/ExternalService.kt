/*
 * Marker interface with no members that groups external integrations under one type.
 */
package com.meltero.ada.destinationtracking.tracking

interface ExternalService
